package com.garraro.android.core.viewmodel.commute;

/**
 * Holds the lazy class key name used for the {@link
 * CommuteListViewModel_HiltModules.KeyModule#provide} map entry.
 */
public final class CommuteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. Its declared type keeps a typed reference to the class that the key string
   * names.
   */
  static CommuteListViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the map entry and the class no longer
   * match.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.commute.CommuteListViewModel";
}
