/*
 * Pairs the view model's fully qualified name, used as a lazy class key, with an unused static
 * field of the view model's type.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash;

public final class HowMuchCashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static HowMuchCashScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash.HowMuchCashScreenViewModel";
}
