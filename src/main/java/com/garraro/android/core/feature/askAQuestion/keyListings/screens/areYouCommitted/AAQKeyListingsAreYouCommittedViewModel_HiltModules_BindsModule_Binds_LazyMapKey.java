package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted;

public final class AAQKeyListingsAreYouCommittedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps AAQKeyListingsAreYouCommittedViewModel referenced, because the map key itself is only the string below.
   */
  static AAQKeyListingsAreYouCommittedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted.AAQKeyListingsAreYouCommittedViewModel";
}
