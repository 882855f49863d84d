package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName;

public final class AAQKeyListingsYourNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps AAQKeyListingsYourNameViewModel referenced, because the map key itself is only the string below.
   */
  static AAQKeyListingsYourNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName.AAQKeyListingsYourNameViewModel";
}
