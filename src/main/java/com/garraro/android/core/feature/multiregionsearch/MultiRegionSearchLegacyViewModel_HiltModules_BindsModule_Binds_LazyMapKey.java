package com.garraro.android.core.feature.multiregionsearch;

public final class MultiRegionSearchLegacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the class named by the key is retained.
  static MultiRegionSearchLegacyViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified name, or lookup by this key misses.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyViewModel";
}
