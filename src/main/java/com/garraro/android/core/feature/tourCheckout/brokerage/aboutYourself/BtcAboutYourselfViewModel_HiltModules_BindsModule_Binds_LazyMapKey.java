package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

public final class BtcAboutYourselfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps BtcAboutYourselfViewModel referenced, because the map key itself is only the string below.
   */
  static BtcAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel";
}
