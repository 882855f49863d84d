package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

public final class PtcPickVideoAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps PtcPickVideoAppViewModel referenced, because the map key itself is only the string below.
   */
  static PtcPickVideoAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel";
}
