/*
 * Gives the BindsModule map entry its key as the view model's fully qualified class name string.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

public final class BtcFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BtcFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentViewModel";
}
