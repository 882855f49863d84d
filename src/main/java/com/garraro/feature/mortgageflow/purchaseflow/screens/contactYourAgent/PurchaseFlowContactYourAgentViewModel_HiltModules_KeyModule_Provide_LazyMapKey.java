package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

public final class PurchaseFlowContactYourAgentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class referenced so it survives shrinking.
  static PurchaseFlowContactYourAgentViewModel keepFieldType;

  /**
   * Must equal the binds-module key string, since both name the same class.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent.PurchaseFlowContactYourAgentViewModel";
}
