package com.garraro.android.core.viewmodel.directAccess;

public final class DAOffHoursViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps DAOffHoursViewModel referenced, because the map key itself is only the string below.
   */
  static DAOffHoursViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DAOffHoursViewModel";
}
