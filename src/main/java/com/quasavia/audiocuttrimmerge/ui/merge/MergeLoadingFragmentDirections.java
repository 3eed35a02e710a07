/*
 * Single static factory giving the argument-free action from the merge loading screen to the edit
 * screen, wrapping its navigation action id from R.
 */
package com.quasavia.audiocuttrimmerge.ui.merge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quasavia.audiocuttrimmerge.R;

public class MergeLoadingFragmentDirections {
  private MergeLoadingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMergeLoadingFragmentToEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_mergeLoadingFragment_to_editFragment);
  }
}
