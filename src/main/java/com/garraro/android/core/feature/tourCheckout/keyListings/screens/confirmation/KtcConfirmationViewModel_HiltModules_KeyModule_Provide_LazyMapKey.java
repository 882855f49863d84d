/*
 * Holds KtcConfirmationViewModel's key-side map key as its class name string; the static field
 * keeps the class referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

public final class KtcConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KtcConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationViewModel";
}
