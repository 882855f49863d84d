/*
 * Holds KtcAboutYourselfViewModel's binds-side map key as its class name string; the static field
 * keeps the class referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

public final class KtcAboutYourselfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KtcAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfViewModel";
}
