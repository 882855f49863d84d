package com.garraro.android.core.cop;

/**
 * Holds the class name of {@code CopSearchListItemViewModel} used as the lazy map key.
 */
public final class CopSearchListItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static CopSearchListItemViewModel keepFieldType;

  /**
   * Must match the Binds key name so both maps use the same key.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.cop.CopSearchListItemViewModel";
}
