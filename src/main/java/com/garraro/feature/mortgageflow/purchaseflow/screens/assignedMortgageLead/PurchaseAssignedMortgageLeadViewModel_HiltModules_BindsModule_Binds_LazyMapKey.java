package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

/**
 * Lazy map key metadata for this class.
 *
 * <p>This is the map key used to @Binds into a multibound map.
 */
public final class PurchaseAssignedMortgageLeadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PurchaseAssignedMortgageLeadViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, so moving or renaming the class has to
   * update it.
   */
  public static String lazyClassKeyName =
      "com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead.PurchaseAssignedMortgageLeadViewModel";
}
