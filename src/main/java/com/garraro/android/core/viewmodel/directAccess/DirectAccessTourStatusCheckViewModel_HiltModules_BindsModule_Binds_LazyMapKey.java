package com.garraro.android.core.viewmodel.directAccess;

public final class DirectAccessTourStatusCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DirectAccessTourStatusCheckViewModel referenced, because the map key itself is only the string below.
   */
  static DirectAccessTourStatusCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel";
}
