/*
 * Integer ids for data-binding variable names; each value here must match the name stored under
 * the same id in DataBinderMapperImpl's lookup table.
 */
package com.garraro.android;

public class BR {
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
