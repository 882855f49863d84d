/*
 * Holds PtcAboutYourselfViewModel's key-side map key as its class name string; the static field
 * below keeps the class referenced.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

public final class PtcAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel";

  static PtcAboutYourselfViewModel keepFieldType;
}
