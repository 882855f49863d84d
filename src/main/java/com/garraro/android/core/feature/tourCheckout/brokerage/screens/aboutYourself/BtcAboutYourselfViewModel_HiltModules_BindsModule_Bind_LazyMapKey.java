/*
 * Stores BtcAboutYourselfViewModel's fully qualified name as the lazy map key string; it must
 * match the class's actual name.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

public final class BtcAboutYourselfViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static BtcAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfViewModel";
}
