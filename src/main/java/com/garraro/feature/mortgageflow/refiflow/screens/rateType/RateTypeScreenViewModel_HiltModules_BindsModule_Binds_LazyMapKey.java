/*
 * Holds the string key and a type reference for the lazy class key used by the BindsModule map
 * entry.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

public final class RateTypeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must equal the view model's fully qualified name; moving or renaming the class
   * requires changing it here.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeScreenViewModel";

  static com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeScreenViewModel keepFieldType;
}
