package com.garraro.android.core.cop;

/**
 * Holds the class name of {@code CopSearchListItemViewModel} used as the lazy map key.
 */
public final class CopSearchListItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static CopSearchListItemViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the map lookup misses.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.cop.CopSearchListItemViewModel";
}
