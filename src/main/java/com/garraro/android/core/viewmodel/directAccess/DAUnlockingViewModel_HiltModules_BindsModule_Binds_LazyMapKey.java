package com.garraro.android.core.viewmodel.directAccess;

public final class DAUnlockingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DAUnlockingViewModel referenced, because the map key itself is only the string below.
   */
  static DAUnlockingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DAUnlockingViewModel";
}
