package com.garraro.android.core.viewmodel.directAccess;

public final class DAViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DAViewModel referenced, because the map key itself is only the string below.
   */
  static DAViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DAViewModel";
}
