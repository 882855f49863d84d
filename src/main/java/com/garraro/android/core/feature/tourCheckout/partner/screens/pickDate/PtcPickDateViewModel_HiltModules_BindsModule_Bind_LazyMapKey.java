/*
 * Records the fully qualified class name used as the lazy key for BindsModule.bind. The unused
 * typed field keeps PtcPickDateViewModel referenced.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate;

public final class PtcPickDateViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateViewModel";

  static PtcPickDateViewModel keepFieldType;
}
