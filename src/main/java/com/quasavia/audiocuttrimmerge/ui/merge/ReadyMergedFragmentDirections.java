/*
 * Static factories for the two actions leaving the ready-merged screen, forward to merge loading
 * or back to merge, each wrapping one navigation action id with no arguments.
 */
package com.quasavia.audiocuttrimmerge.ui.merge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quasavia.audiocuttrimmerge.R;

public class ReadyMergedFragmentDirections {
  private ReadyMergedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReadyMergedFragmentToMergeLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_readyMergedFragment_to_mergeLoadingFragment);
  }

  @NonNull
  public static NavDirections actionReadyMergedFragmentToMergeFragment() {
    return new ActionOnlyNavDirections(R.id.action_readyMergedFragment_to_mergeFragment);
  }
}
