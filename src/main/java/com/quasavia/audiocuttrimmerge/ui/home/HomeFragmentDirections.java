/*
 * Static factories for the two actions leaving the home screen, each returning argument-free
 * directions that wrap one navigation action id from R.
 */
package com.quasavia.audiocuttrimmerge.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quasavia.audiocuttrimmerge.R;

public class HomeFragmentDirections {
  /**
   * Private so this holder is never instantiated.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLibraryFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_libraryFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToMergeFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_mergeFragment);
  }
}
