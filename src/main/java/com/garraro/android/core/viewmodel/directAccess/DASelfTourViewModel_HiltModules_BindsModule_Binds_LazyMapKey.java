package com.garraro.android.core.viewmodel.directAccess;

public final class DASelfTourViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DASelfTourViewModel referenced, because the map key itself is only the string below.
   */
  static DASelfTourViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DASelfTourViewModel";
}
