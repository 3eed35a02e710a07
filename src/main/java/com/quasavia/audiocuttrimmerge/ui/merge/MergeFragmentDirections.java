/*
 * Static factories for the two actions leaving the merge screen, to the ready-merged screen or
 * back to home, each wrapping one navigation action id without arguments.
 */
package com.quasavia.audiocuttrimmerge.ui.merge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quasavia.audiocuttrimmerge.R;

public class MergeFragmentDirections {
  /**
   * Private so this holder is never instantiated.
   */
  private MergeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMergeFragmentToReadyMergedFragment() {
    return new ActionOnlyNavDirections(R.id.action_mergeFragment_to_readyMergedFragment);
  }

  @NonNull
  public static NavDirections actionMergeFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_mergeFragment_to_homeFragment);
  }
}
