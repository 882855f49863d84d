/*
 * Keeps the view model's class name as the lazy map key string for KeyModule, together with a
 * field typed to that class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

public final class LeftInMortgageScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LeftInMortgageScreenViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage.LeftInMortgageScreenViewModel";
}
