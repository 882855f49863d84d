package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself;

public final class AAQKeyListingsAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps AAQKeyListingsAboutYourselfViewModel referenced, because the map key itself is only the string below.
   */
  static AAQKeyListingsAboutYourselfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself.AAQKeyListingsAboutYourselfViewModel";
}
