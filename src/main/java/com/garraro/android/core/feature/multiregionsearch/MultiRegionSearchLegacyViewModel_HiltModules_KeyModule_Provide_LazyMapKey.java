package com.garraro.android.core.feature.multiregionsearch;

public final class MultiRegionSearchLegacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the class named by the key is retained.
  static MultiRegionSearchLegacyViewModel keepFieldType;

  /**
   * Must match the binds key's name so both map entries refer to the same class.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyViewModel";
}
