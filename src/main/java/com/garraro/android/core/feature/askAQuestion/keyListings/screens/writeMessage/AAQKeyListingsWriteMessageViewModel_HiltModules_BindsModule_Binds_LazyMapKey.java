package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage;

public final class AAQKeyListingsWriteMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps AAQKeyListingsWriteMessageViewModel referenced, because the map key itself is only the string below.
   */
  static AAQKeyListingsWriteMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage.AAQKeyListingsWriteMessageViewModel";
}
