package com.garraro.android.core.viewmodel.apponboarding;

/**
 * Holds the lazy class key name used for the {@link
 * RentalSavedSearchSettingsViewModel_HiltModules.KeyModule#provide} map entry.
 */
public final class RentalSavedSearchSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. Its declared type keeps a typed reference to the class that the key string
   * names.
   */
  static RentalSavedSearchSettingsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, including the apponboarding package, or the
   * entry stops matching.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel";
}
