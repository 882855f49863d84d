package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

public final class PtcPickDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps PtcPickDateViewModel referenced, because the map key itself is only the string below.
   */
  static PtcPickDateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel";
}
