/*
 * Records the same view model class name as the lazy map key for KeyModule.provide. The typed
 * field keeps PtcConfirmationViewModel referenced alongside that key.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation;

public final class PtcConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationViewModel";

  static PtcConfirmationViewModel keepFieldType;
}
