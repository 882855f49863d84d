package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

/**
 * Holds the fully qualified view model class name as the lazy map key for the binds module's
 * entry.
 */
public final class PtcPickVideoAppViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp.PtcPickVideoAppViewModel";

  static PtcPickVideoAppViewModel keepFieldType;
}
