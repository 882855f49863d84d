package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

public final class PtcConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps PtcConfirmationViewModel referenced, because the map key itself is only the string below.
   */
  static PtcConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModel";
}
