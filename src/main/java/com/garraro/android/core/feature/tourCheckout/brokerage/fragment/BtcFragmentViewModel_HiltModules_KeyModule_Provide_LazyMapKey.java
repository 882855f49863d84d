/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule map entry.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

public final class BtcFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentViewModel";
}
