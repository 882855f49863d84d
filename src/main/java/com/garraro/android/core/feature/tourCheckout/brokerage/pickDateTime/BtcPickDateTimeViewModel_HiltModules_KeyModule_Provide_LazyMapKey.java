package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

public final class BtcPickDateTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps BtcPickDateTimeViewModel referenced, because the map key itself is only the string below.
   */
  static BtcPickDateTimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeViewModel";
}
