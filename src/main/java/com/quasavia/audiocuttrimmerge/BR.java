/*
 * Integer ids for the data binding variables, numbered 0 to 16 with no gaps;
 * DataBinderMapperImpl.convertBrIdToString maps each number back to the name of its field.
 */
package com.quasavia.audiocuttrimmerge;

public class BR {
  /**
   * Id 0, _all, comes first; the other ids follow their names in character-code order.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int adapter = 2;

  public static final int adapterMerge = 3;

  public static final int adapterSelect = 4;

  public static final int currentPlayingIndex = 5;

  public static final int eventLoading = 6;

  public static final int homeViewModel = 7;

  public static final int item = 8;

  public static final int itemPosition = 9;

  public static final int listSelected = 10;

  public static final int listener = 11;

  public static final int modeSelected = 12;

  public static final int preventViewClick = 13;

  public static final int statePlay = 14;

  public static final int viewListener = 15;

  public static final int viewModel = 16;
}
