package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation;

public final class AAQKeyListingsConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps AAQKeyListingsConfirmationViewModel referenced, because the map key itself is only the string below.
   */
  static AAQKeyListingsConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation.AAQKeyListingsConfirmationViewModel";
}
