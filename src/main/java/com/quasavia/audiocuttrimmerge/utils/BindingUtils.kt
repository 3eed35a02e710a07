/*
 * Binding adapters and one conversion that let layout XML attributes set pager and list adapters,
 * click and drag handling, images, text, fonts and slide or fade animations on views. Each adapter
 * works only on the view it is given, and that view's own translation, visibility or adapter is
 * the only state it reads. Several adapters run inside post so that width and height are measured
 * before they are used. Because the rv_vertical_drag adapter reads the adapter already set on the
 * RecyclerView, rv_set_adapter has to have taken effect first.
 */
package com.quasavia.audiocuttrimmerge.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.SortMode
import com.base.baselibrary.adapter.BaseAdapter
import com.base.baselibrary.adapter.BaseListAdapter
import com.base.baselibrary.adapter.SuperAdapter
import com.base.baselibrary.adapter.listener.IDragVerticalAdapter
import com.base.baselibrary.utils.getAppDimension
import com.base.baselibrary.utils.getAppDrawable
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.getAppTypeFace
import com.base.baselibrary.utils.onDebouncedClick
import com.base.baselibrary.utils.onDebouncedClickGlobal
import com.base.baselibrary.views.custom.CustomViewPager
import com.base.baselibrary.views.ext.onInitialized
import com.base.baselibrary.views.rv_touch_helper.ItemTouchHelperExtension
import com.base.baselibrary.views.rv_touch_helper.VerticalDragTouchHelper
import com.bumptech.glide.Glide
import com.chim.floatpb.FloatingProgressBar
import java.io.File

/**
 * A null adapter returns early, so the pager keeps whatever adapter it already had.
 */
@BindingAdapter(value = ["pager_set_adapter"], requireAll = false)
fun ViewPager.setOwnAdapter(
    adapter: FragmentStatePagerAdapter?
) {
    adapter ?: return
    this.adapter = adapter
}

@BindingAdapter(value = ["tv_apply_height"], requireAll = false)
fun TextView.applyHeightToNone(h: Float) {
    layoutParams.height = h.toInt()
}

@BindingAdapter(value = ["tv_apply_marquee"], requireAll = false)
fun TextView.applyMarquee(apply: Boolean?) {
    // Posting defers the change until the view is attached and laid out. False or null leaves
    // ellipsize untouched, and setting isSelected is what lets a marquee scroll.
    post {
        if (apply == true) {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSelected = true
        }
    }

}

@BindingAdapter(value = ["tv_get_file_name_from_path"], requireAll = false)
fun TextView.setNameFromFile(path: String?) {
    // A null path leaves the current text. Otherwise only the last path segment is shown, for
    // example "/storage/music/song.mp3" becomes "song.mp3".
    path ?: return
    text = File(path).name
}

@BindingAdapter(value = ["sw_checked_listener"], requireAll = false)
fun CompoundButton.applyCheckedListener(listener: CompoundButton.OnCheckedChangeListener?) {
    setOnCheckedChangeListener(listener)
}

@BindingAdapter(value = ["translate_from_bottom"], requireAll = false)
fun View.translateFromBottom(open: Boolean?) {
    post {
        // The current translationY serves as the open or closed state, with "hidden" meaning
        // shifted down by the view's own height. For a height of 200, translationY 200 with open
        // true animates to 0. A value between 0 and 200, as during a running animation, matches
        // neither branch, so the call does nothing.
        if (translationY.toInt() == height && open == true) {
            animate().translationY(0F)
        } else if (translationY.toInt() == 0 && open != true) {
            //hide
            animate().translationY(height.toFloat())
        }
    }
}

@BindingAdapter(value = ["translate_from_end"], requireAll = false)
fun View.translateFromEnd(open: Boolean?) {
    post {
        // This is the same state test as the bottom slide, but along X, so "hidden" means shifted
        // right by the view's width.
        if (translationX.toInt() == width && open == true) {
            animate().translationX(0F)
        } else if (translationX.toInt() == 0 && open != true) {
            //hide
            animate().translationX(width.toFloat())
        }
    }
}

@BindingAdapter(value = ["debounceClick"])
fun View.onDeboundClick(listener: View.OnClickListener?) {
    // A null listener keeps any earlier click handling. The wrapped listener always receives this
    // view as the clicked view.
    listener ?: return
    onDebouncedClick {
        listener.onClick(this)
    }
}

@BindingAdapter(value = ["debounceClickGlobal"])
fun View.onDebouncedGlobal(listener: View.OnClickListener?) {
    listener ?: return
    onDebouncedClickGlobal {
        listener.onClick(this)
    }
}

@BindingAdapter(value = ["longClick"])
fun View.onLongClickView(listener: View.OnLongClickListener) {
    setOnLongClickListener(listener)
}

@BindingAdapter(value = ["rv_apply_item_touch_helper"], requireAll = false)
fun RecyclerView.applyItemTouchHelper(itemTouchHelperExtension: ItemTouchHelperExtension?) {
    itemTouchHelperExtension ?: return
    itemTouchHelperExtension.attachToRecyclerView(this)
}

@BindingAdapter(value = ["rv_vertical_drag"], requireAll = false)
fun RecyclerView.enableVerticalDrag(enable: Boolean?) {
    if (enable != true) return
    // This only proceeds when the adapter is already set and is a SuperAdapter. Every call with
    // true attaches a new ItemTouchHelper.
    if (adapter == null || (adapter is SuperAdapter<*>).not()) return

    val itemTouchHelper = ItemTouchHelper(VerticalDragTouchHelper(adapter as IDragVerticalAdapter))
    itemTouchHelper.attachToRecyclerView(this)
}

@BindingAdapter(value = ["rv_snap_linear"], requireAll = false)
fun RecyclerView.attachLinearSnapHelper(snap: Boolean? = true) {
    // Null or false attaches nothing, and a snap helper attached earlier is not removed.
    if (snap == true) {
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }
}

/**
 * These four overloads share one attribute, and data binding chooses one by the declared type of
 * the bound expression. Each returns early on null and keeps the current adapter.
 */
@BindingAdapter(value = ["rv_set_adapter"], requireAll = false)
fun <T> RecyclerView.applyAdapter(baseAdapter: BaseAdapter<T>?) {
    baseAdapter ?: return
    adapter = baseAdapter
}

@BindingAdapter(value = ["rv_set_adapter"], requireAll = false)
fun <T : RecyclerView.ViewHolder> RecyclerView.applyAdapter(baseAdapter: RecyclerView.Adapter<T>?) {
    baseAdapter ?: return
    adapter = baseAdapter
}

@BindingAdapter(value = ["rv_set_adapter"], requireAll = false)
fun <T> RecyclerView.applyAdapter(baseAdapter: SuperAdapter<T>?) {
    baseAdapter ?: return
    adapter = baseAdapter
}

@BindingAdapter(value = ["rv_set_adapter"], requireAll = false)
fun <T> RecyclerView.applyListAdapter(baseAdapter: BaseListAdapter<T>?) {
    baseAdapter ?: return
    adapter = baseAdapter
}

@BindingAdapter(value = ["rv_set_fix_size"], requireAll = false)
fun RecyclerView.setFixSize(fixedSize: Boolean?) {
    // A null value is treated as false.
    setHasFixedSize(fixedSize ?: false)
}

@BindingAdapter(value = ["img_set_drawable_id"], requireAll = false)
fun ImageView.setDrawableById(id: Int) {
    setImageResource(id)
}

@BindingAdapter(value = ["img_set_drawable_glide"], requireAll = false)
fun ImageView.setDrawableGlide(drawable: Drawable?) {
    drawable ?: return
    // Posting ensures width and height are measured, so that Glide can override its load size with
    // the view's real size.
    post {
        Glide.with(this)
            .load(drawable)
            .override(width, height)
            .into(this)
    }
}

@BindingAdapter(value = ["img_set_merge_loading"], requireAll = false)
fun ImageView.setDrawableAsGifGlide(load: Boolean?) {
    post {
        setImageDrawable(getAppDrawable(R.drawable.merge_loading))
    }
}

@BindingAdapter(value = ["anim_visible"])
fun View.startAnimVisible(visible: Int?) {
    visible ?: return
    // Showing sets the visibility first, at alpha 0, then fades in. Asking for the state the view
    // is already in does nothing.
    if (visible == View.VISIBLE && this.visibility != View.VISIBLE) {
        this.visibility = visible
        alpha = 0F
        animate().alpha(1F)
        return
    }
    // Hiding fades out from alpha 1 and applies GONE or INVISIBLE only after 300 ms, so the fade
    // stays visible. For example, GONE requested while the view is VISIBLE fades out, then becomes
    // GONE 300 ms later.
    if (visible == View.GONE && this.visibility != View.GONE ||
        visible == View.INVISIBLE && this.visibility != View.INVISIBLE
    ) {
        alpha = 1F
        animate().alpha(0F)
        postDelayed({
            this.visibility = visible
        }, 300)
    }
}

@BindingAdapter(value = ["pager_swipe_able"], requireAll = false)
fun CustomViewPager.setSwipeAble(swipe: Boolean?) {
    // A null value leaves the pager's current swipe setting unchanged.
    swipe ?: return
    setAbleSwipe(swipe)
}

@BindingAdapter(value = ["img_load_sort_mode"], requireAll = false)
fun ImageView.loadSortModeDrawable(sortMode: SortMode?) {
    // A_TO_Z, Z_TO_A and O_TO_N each have their own icon. Any other mode, including null, falls
    // back to ic_sort_no.
    @DrawableRes val res: Int = when(sortMode) {
        SortMode.A_TO_Z -> R.drawable.ic_sort_az
        SortMode.Z_TO_A -> R.drawable.ic_sort_za
        SortMode.O_TO_N -> R.drawable.ic_sort_on
        else -> R.drawable.ic_sort_no
    }
    Glide.with(this).load(res).into(this)
}

@BindingAdapter(value = ["tv_load_merge_selected_title"], requireAll = false)
fun TextView.loadSelectedAudioForMergeTitle(list: List<AppAudio>?) {
    // The title is built from three fixed HTML font spans that give the middle part its own color.
    // FROM_HTML_MODE_LEGACY turns them into styled text.
    val text = "<font color=\"#333333\">Select at least </font>" +
            "<font color=\"#ff4240\"> 2 </font>" +
            "<font color=\"#333333\"> audios</font>"
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter(value = ["tv_load_text_audio_selected"], requireAll = false)
fun TextView.loadTextAudioSelected(list: List<AppAudio>?) {
    // A null or empty list shows "0" followed by the plural string. A size of 1 uses the singular
    // string, and 3 uses the plural.
    this.text = if (list.isNullOrEmpty()) {
        "0 ${getAppString(R.string.items_selected)}"
    } else {
        "${list.size} ${if (list.size > 1) getAppString(R.string.items_selected) else
            getAppString(R.string.item_selected)}"
    }
}

@BindingAdapter(value = ["tv_fix_text_size_by_index"], requireAll = false)
fun TextView.fixTextSizeAudioSelectIndex(index: Int?) {
    // A null index counts as 0. An index of 99 or more uses the smaller size. The pixel dimension
    // is divided by scaledDensity because setTextSize(float) takes sp.
    this.setTextSize(if (index?: 0 >= 99) {
        getAppDimension(R.dimen._10ssp) / resources.displayMetrics.scaledDensity

    } else {
        getAppDimension(R.dimen._12ssp) / resources.displayMetrics.scaledDensity
    })
}

@BindingAdapter(value = ["fpb_set_progress_with_anim"], requireAll = false)
fun FloatingProgressBar.setProgressByAnim(progress: Int?) {
    // A null progress is sent as 0, with 400L passed as the second argument.
    setProgress(progress?: 0, 400L)
}

@BindingAdapter(value = ["img_set_image_by_current_action"], requireAll = false)
fun ImageView.setImageByCurrentAction(action: Int?) {
    // Recording from the merge or library screen uses the alternate save icon
    Glide.with(this).load(if (action == Const.CREATE_AUDIO_MERGE || action == Const.CREATE_AUDIO_LIBRARY) {
        R.drawable.ic_vt_save
    } else {
        R.drawable.ic_save
    }).into(this)
}

@BindingAdapter(value = ["view_translate_by_list"], requireAll = false)
fun <T>View.translateByList(list: List<T>?) {
    // A null or empty list moves the view down by _68sdp. Any item moves it back to 0.
    onInitialized(this) {
        if (list.isNullOrEmpty()) {
            animate().translationY(getAppDimension(R.dimen._68sdp))
        } else {
            animate().translationY(0F)
        }
    }
}

@BindingAdapter(value = ["tv_check_selected_sort_mode"], requireAll = false)
fun TextView.checkSelectedSortMode(selected: Boolean?) {
    // Selected true uses the roboto_500 font. False or null uses the regular font.
    this.typeface = if (selected == true) {
        getAppTypeFace(R.font.roboto_500)
    } else {
        getAppTypeFace(R.font.roboto_regular)
    }
}

/**
 * Wherever a Boolean is bound to an Int visibility attribute, true maps to VISIBLE and false maps
 * to GONE, never to INVISIBLE.
 */
@BindingConversion
fun convertBooleanToVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
