package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

/**
 * The class key of BtcLookingToSellViewModel (the key side) as a string, so the key class need not be loaded when the map is built.
 */
public final class BtcLookingToSellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcLookingToSellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellViewModel";
}
