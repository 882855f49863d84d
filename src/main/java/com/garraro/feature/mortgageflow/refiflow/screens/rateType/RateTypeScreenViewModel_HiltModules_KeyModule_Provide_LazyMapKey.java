/*
 * Holds the string key and a type reference for the lazy class key used by the KeyModule map
 * entry.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

public final class RateTypeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the name in the BindsModule key class so both map entries land under one key.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeScreenViewModel";

  static com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeScreenViewModel keepFieldType;
}
