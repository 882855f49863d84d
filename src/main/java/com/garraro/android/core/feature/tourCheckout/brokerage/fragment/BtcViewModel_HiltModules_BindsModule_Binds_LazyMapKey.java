package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

/**
 * The class key of BtcViewModel (the binds side) as a string, so the key class need not be loaded when the map is built.
 */
public final class BtcViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BtcViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcViewModel";
}
