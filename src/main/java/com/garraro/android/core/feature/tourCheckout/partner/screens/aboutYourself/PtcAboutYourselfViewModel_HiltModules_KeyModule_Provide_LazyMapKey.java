/*
 * Names the map key used by KeyModule.provide; the string equals the view model's fully qualified
 * class name.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

public final class PtcAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PtcAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfViewModel";
}
