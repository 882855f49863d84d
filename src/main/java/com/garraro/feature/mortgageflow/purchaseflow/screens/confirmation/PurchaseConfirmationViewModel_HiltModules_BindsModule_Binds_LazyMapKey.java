package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation;

/**
 * Lazy map key metadata for this class.
 *
 * <p>This is the map key used to @Binds into a multibound map.
 */
public final class PurchaseConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PurchaseConfirmationViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, and it has to follow any move or rename.
   */
  public static String lazyClassKeyName =
      "com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation.PurchaseConfirmationViewModel";
}
