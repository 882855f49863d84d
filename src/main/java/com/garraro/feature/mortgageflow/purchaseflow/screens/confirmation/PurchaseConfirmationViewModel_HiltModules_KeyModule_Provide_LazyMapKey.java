package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation;

/**
 * Lazy map key metadata for this class.
 *
 * <p>This is the map key used to @Provides into a multibound map.
 */
public final class PurchaseConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PurchaseConfirmationViewModel keepFieldType;

  /**
   * Must name the same class as the binding's key, so the two entries match.
   */
  public static String lazyClassKeyName =
      "com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation.PurchaseConfirmationViewModel";
}
