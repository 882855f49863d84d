package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp;

public final class BtcPickVideoAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps BtcPickVideoAppViewModel referenced, because the map key itself is only the string below.
   */
  static BtcPickVideoAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppViewModel";
}
