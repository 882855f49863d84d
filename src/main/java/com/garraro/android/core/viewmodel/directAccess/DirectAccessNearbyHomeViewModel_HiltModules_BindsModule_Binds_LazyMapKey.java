package com.garraro.android.core.viewmodel.directAccess;

public final class DirectAccessNearbyHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DirectAccessNearbyHomeViewModel referenced, because the map key itself is only the string below.
   */
  static DirectAccessNearbyHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DirectAccessNearbyHomeViewModel";
}
