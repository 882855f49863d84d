package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

public final class PurchaseFlowContactYourAgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class referenced so it survives shrinking.
  static PurchaseFlowContactYourAgentViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name; change it with any rename or package
   * move.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent.PurchaseFlowContactYourAgentViewModel";
}
