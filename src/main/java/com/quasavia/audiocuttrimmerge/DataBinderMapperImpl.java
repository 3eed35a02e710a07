/*
 * Resolves layout resources and binding-variable ids for the data binding runtime. A static table
 * turns each of 22 layout resource ids into a small local number. getDataBinder switches on that
 * number, checks the root view's tag against the one string expected for that layout, and builds
 * the matching binding class. getLayoutId goes the other way, from tag string to layout resource
 * id, and convertBrIdToString turns the numbers declared in BR back into their names. Unknown ids
 * yield null or 0 rather than an error, and collectDependencies returns two further mappers from
 * other packages.
 */
package com.quasavia.audiocuttrimmerge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavia.audiocuttrimmerge.databinding.ActivityMainBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogClearRecorderBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogDeleteBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogMoreBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogOpenSettingBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogRenameBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogRingtoneBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogShareBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogShareDeleteBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.DialogSortBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentEditBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentEditLayoutEditBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentHomeBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentLibraryBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentMergeBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentMergeLoadingBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.FragmentReadyMergedBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.ItemLibraryAudioBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.ItemMergedAudioBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.ItemSelectedAudioBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.ItemShareBindingImpl;
import com.quasavia.audiocuttrimmerge.databinding.LayoutLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once during class initialisation; instances hold no
 * state of their own, so any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 22 in the same order as the tables below. None is 0,
   * because 0 is what the lookup returns for a layout id it does not hold. Adding a layout takes
   * an unused number above 0, a put in the static block and a matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGCLEARRECORDER = 2;

  private static final int LAYOUT_DIALOGDELETE = 3;

  private static final int LAYOUT_DIALOGMORE = 4;

  private static final int LAYOUT_DIALOGOPENSETTING = 5;

  private static final int LAYOUT_DIALOGRENAME = 6;

  private static final int LAYOUT_DIALOGRINGTONE = 7;

  private static final int LAYOUT_DIALOGSHARE = 8;

  private static final int LAYOUT_DIALOGSHAREDELETE = 9;

  private static final int LAYOUT_DIALOGSORT = 10;

  private static final int LAYOUT_FRAGMENTEDIT = 11;

  private static final int LAYOUT_FRAGMENTEDITLAYOUTEDIT = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTLIBRARY = 14;

  private static final int LAYOUT_FRAGMENTMERGE = 15;

  private static final int LAYOUT_FRAGMENTMERGELOADING = 16;

  private static final int LAYOUT_FRAGMENTREADYMERGED = 17;

  private static final int LAYOUT_ITEMLIBRARYAUDIO = 18;

  private static final int LAYOUT_ITEMMERGEDAUDIO = 19;

  private static final int LAYOUT_ITEMSELECTEDAUDIO = 20;

  private static final int LAYOUT_ITEMSHARE = 21;

  private static final int LAYOUT_LAYOUTLOADING = 22;

  /**
   * Maps a layout resource id to its local number; the capacity of 22 equals the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are resource ids from R.layout and values are the local numbers above; a later put with
    // the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_recorder, LAYOUT_DIALOGCLEARRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_setting, LAYOUT_DIALOGOPENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ringtone, LAYOUT_DIALOGRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_delete, LAYOUT_DIALOGSHAREDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_layout_edit, LAYOUT_FRAGMENTEDITLAYOUTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge, LAYOUT_FRAGMENTMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_loading, LAYOUT_FRAGMENTMERGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ready_merged, LAYOUT_FRAGMENTREADYMERGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_audio, LAYOUT_ITEMLIBRARYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merged_audio, LAYOUT_ITEMMERGEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_audio, LAYOUT_ITEMSELECTEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
  }

  /**
   * Builds the binding for a single root view. The layout id is first narrowed to a local number,
   * and then the view's tag must be the exact string listed for that layout. For example,
   * R.layout.dialog_sort maps to 10, and case LAYOUT_DIALOGSORT accepts only the tag
   * layout/dialog_sort_0 and returns a new DialogSortBindingImpl. The same layout id with the tag
   * layout/dialog_more_0 throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this class's 22 layouts pass; for any other id the tag is never read and the method
    // returns null, meaning this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // RuntimeException before any case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the tag, so a tag that is not a String, or that differs
      // in any character, reaches the throw in that case. No case falls into the next, since each
      // one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARRECORDER: {
          if("layout/dialog_clear_recorder_0".equals(tag)) {
            return new DialogClearRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENSETTING: {
          if("layout/dialog_open_setting_0".equals(tag)) {
            return new DialogOpenSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRINGTONE: {
          if("layout/dialog_ringtone_0".equals(tag)) {
            return new DialogRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREDELETE: {
          if("layout/dialog_share_delete_0".equals(tag)) {
            return new DialogShareDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORT: {
          if("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLAYOUTEDIT: {
          if("layout/fragment_edit_layout_edit_0".equals(tag)) {
            return new FragmentEditLayoutEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_layout_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGE: {
          if("layout/fragment_merge_0".equals(tag)) {
            return new FragmentMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGELOADING: {
          if("layout/fragment_merge_loading_0".equals(tag)) {
            return new FragmentMergeLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADYMERGED: {
          if("layout/fragment_ready_merged_0".equals(tag)) {
            return new FragmentReadyMergedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ready_merged is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYAUDIO: {
          if("layout/item_library_audio_0".equals(tag)) {
            return new ItemLibraryAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERGEDAUDIO: {
          if("layout/item_merged_audio_0".equals(tag)) {
            return new ItemMergedAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merged_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDAUDIO: {
          if("layout/item_selected_audio_0".equals(tag)) {
            return new ItemSelectedAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown: local numbers 1 to 22 each have a case, and each
    // case returns or throws.
    return null;
  }

  /**
   * Variant taking several root views; the tag is taken from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below never indexes an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload; an unknown id skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout still needs a tag on its first view, and a null tag throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that gets past the tag check reaches the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag string such as layout/fragment_home_0 into the
   * R.layout.fragment_home resource id. Null and unknown tags both give 0 and never throw.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialisation, so the map is built
    // on the first call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer means the key is absent; it becomes 0 rather than being unboxed, which would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number into its field name; for example, 8 gives item and 16 gives viewModel. Any
   * id outside 0 to 16 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages, whose layouts and ids this class does not hold. Every
   * call builds a new list with two new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR number-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 17 equals the entry count, one for each BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Each key must equal the value of the BR field whose name it stores; a number changed in BR
      // but not here makes convertBrIdToString return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "adapterMerge");
      sKeys.put(4, "adapterSelect");
      sKeys.put(5, "currentPlayingIndex");
      sKeys.put(6, "eventLoading");
      sKeys.put(7, "homeViewModel");
      sKeys.put(8, "item");
      sKeys.put(9, "itemPosition");
      sKeys.put(10, "listSelected");
      sKeys.put(11, "listener");
      sKeys.put(12, "modeSelected");
      sKeys.put(13, "preventViewClick");
      sKeys.put(14, "statePlay");
      sKeys.put(15, "viewListener");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, kept in a nested class so it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 22 in all, the same set as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each tag string here is the same one getDataBinder accepts for that layout, so a layout id
      // found by getLayoutId passes the matching case there when the view carries that tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_clear_recorder_0", R.layout.dialog_clear_recorder);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_open_setting_0", R.layout.dialog_open_setting);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_ringtone_0", R.layout.dialog_ringtone);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_delete_0", R.layout.dialog_share_delete);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/fragment_edit_0", R.layout.fragment_edit);
      sKeys.put("layout/fragment_edit_layout_edit_0", R.layout.fragment_edit_layout_edit);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_merge_0", R.layout.fragment_merge);
      sKeys.put("layout/fragment_merge_loading_0", R.layout.fragment_merge_loading);
      sKeys.put("layout/fragment_ready_merged_0", R.layout.fragment_ready_merged);
      sKeys.put("layout/item_library_audio_0", R.layout.item_library_audio);
      sKeys.put("layout/item_merged_audio_0", R.layout.item_merged_audio);
      sKeys.put("layout/item_selected_audio_0", R.layout.item_selected_audio);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
    }
  }
}
