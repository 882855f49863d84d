package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

/**
 * The class key of BtcLookingToSellViewModel (the binds side) as a string, so the key class need not be loaded when the map is built.
 */
public final class BtcLookingToSellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BtcLookingToSellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellViewModel";
}
