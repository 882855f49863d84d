package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

/**
 * Holds the view model's class name as a string key for the lazy class-key map.
 */
public final class PurchaseYourCreditProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type; never read.
   */
  static PurchaseYourCreditProfileScreenViewModel keepFieldType;

  /**
   * The class name used as the map key.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile.PurchaseYourCreditProfileScreenViewModel";
}
