/*
 * Pairs the view model's fully qualified name, used as a lazy class key, with an unused static
 * field of the view model's type.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

public final class HomeValueScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static HomeValueScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.homeValue.HomeValueScreenViewModel";
}
