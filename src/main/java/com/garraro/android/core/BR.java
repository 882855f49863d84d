/*
 * Gives each listed name a fixed int id, numbered alphabetically from zero, so code can refer to
 * these names by number.
 */
package com.garraro.android.core;

public class BR {
  /**
   * Zero goes to _all; the alphabetical names start at one.
   */
  public static final int _all = 0;
  public static final int checkChangedListener = 1;
  public static final int commute = 2;
  public static final int filterViewModel = 3;
  public static final int fragment = 4;
  public static final int parentLifecycleOwner = 5;
  public static final int priceFilterViewModel = 6;
  public static final int trackingController = 7;
  public static final int vm = 8;
}
