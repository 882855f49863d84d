package com.garraro.android.core.viewmodel.directAccess;

public final class DAOffHoursViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DAOffHoursViewModel referenced, because the map key itself is only the string below.
   */
  static DAOffHoursViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DAOffHoursViewModel";
}
