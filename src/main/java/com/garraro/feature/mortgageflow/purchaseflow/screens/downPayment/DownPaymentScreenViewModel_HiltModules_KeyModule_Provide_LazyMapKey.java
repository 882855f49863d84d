package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

public final class DownPaymentScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class referenced so it survives shrinking.
  static DownPaymentScreenViewModel keepFieldType;

  /**
   * Must match the binds-module key string, since both name the same class.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment.DownPaymentScreenViewModel";
}
