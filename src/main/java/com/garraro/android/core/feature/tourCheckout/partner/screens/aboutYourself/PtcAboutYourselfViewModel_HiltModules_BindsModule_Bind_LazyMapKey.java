/*
 * Names the map key used by the bind method: the view model's fully qualified class name, which
 * must match that class exactly.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

public final class PtcAboutYourselfViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static PtcAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfViewModel";
}
