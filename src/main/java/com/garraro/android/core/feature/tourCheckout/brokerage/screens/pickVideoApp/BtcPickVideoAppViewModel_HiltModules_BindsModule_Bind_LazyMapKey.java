package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp;

public final class BtcPickVideoAppViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static BtcPickVideoAppViewModel keepFieldType;

  /**
   * Holds the view model's fully qualified class name as a string; it has to change whenever that
   * class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppViewModel";
}
