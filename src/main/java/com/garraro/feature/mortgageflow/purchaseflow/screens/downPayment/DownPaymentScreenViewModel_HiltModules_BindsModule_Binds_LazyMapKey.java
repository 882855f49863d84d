package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

public final class DownPaymentScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class referenced so it survives shrinking.
  static DownPaymentScreenViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name; update it on any rename or move.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment.DownPaymentScreenViewModel";
}
