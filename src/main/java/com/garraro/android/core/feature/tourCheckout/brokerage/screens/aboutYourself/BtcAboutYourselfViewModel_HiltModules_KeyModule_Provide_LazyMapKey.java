/*
 * Holds the same key string as the BindsModule counterpart, here for KeyModule's entry; both
 * strings must name BtcAboutYourselfViewModel identically.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

public final class BtcAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfViewModel";
}
