package com.garraro.android.core.feature.askAQuestion.keyListings;

public final class AAQKeyListingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps AAQKeyListingsViewModel referenced, because the map key itself is only the string below.
   */
  static AAQKeyListingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsViewModel";
}
