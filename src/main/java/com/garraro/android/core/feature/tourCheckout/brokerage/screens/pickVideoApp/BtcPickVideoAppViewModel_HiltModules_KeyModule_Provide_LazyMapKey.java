package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp;

public final class BtcPickVideoAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcPickVideoAppViewModel keepFieldType;

  /**
   * Matches the string in the BindsModule key holder; both name the same pick-video-app view model
   * class.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppViewModel";
}
