package com.garraro.android.core.viewmodel;

/**
 * Holds the lazy class key name used for the {@link
 * UnifiedRegFormViewModel_HiltModules.BindsModule#binds} map entry.
 */
public final class UnifiedRegFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. Its declared type keeps a typed reference to the class that the key string
   * names.
   */
  static UnifiedRegFormViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the map entry and the class no longer
   * match.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.UnifiedRegFormViewModel";
}
