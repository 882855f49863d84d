/*
 * Carries the same class name as the binds module key, here for the key module's entry, so both
 * map entries share one key.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

public final class PtcPickVideoAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp.PtcPickVideoAppViewModel";

  static PtcPickVideoAppViewModel keepFieldType;
}
