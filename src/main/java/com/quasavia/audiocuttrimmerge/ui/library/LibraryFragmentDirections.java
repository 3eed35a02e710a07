/*
 * Static factories for the two actions leaving the library screen, to edit or back to home, each
 * wrapping one navigation action id with no arguments.
 */
package com.quasavia.audiocuttrimmerge.ui.library;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quasavia.audiocuttrimmerge.R;

public class LibraryFragmentDirections {
  /**
   * Private so this holder is never instantiated.
   */
  private LibraryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLibraryFragmentToEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_libraryFragment_to_editFragment);
  }

  @NonNull
  public static NavDirections actionLibraryFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_libraryFragment_to_homeFragment);
  }
}
