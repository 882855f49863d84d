package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService;

public final class BtcDoNotServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps BtcDoNotServiceViewModel referenced, because the map key itself is only the string below.
   */
  static BtcDoNotServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel";
}
