package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

/**
 * Lazy map key metadata for this class.
 *
 * <p>This is the map key used to @Provides into a multibound map.
 */
public final class PurchaseAssignedMortgageLeadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PurchaseAssignedMortgageLeadViewModel keepFieldType;

  /**
   * Must name the same class as the binding's key, or the two map entries no longer match.
   */
  public static String lazyClassKeyName =
      "com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead.PurchaseAssignedMortgageLeadViewModel";
}
