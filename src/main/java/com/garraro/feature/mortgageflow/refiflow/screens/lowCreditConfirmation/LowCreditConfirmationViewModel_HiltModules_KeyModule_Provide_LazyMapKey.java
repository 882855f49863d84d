/*
 * Keeps the view model's fully qualified class name as the lazy map key string for KeyModule,
 * together with a field typed to that class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation;

public final class LowCreditConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LowCreditConfirmationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation.LowCreditConfirmationViewModel";
}
