/*
 * Holds the class name used as the lazy map key for the boolean marker entry.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

public final class WhenToBuyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps a reference to the view model class.
   */
  static WhenToBuyScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy.WhenToBuyScreenViewModel";
}
