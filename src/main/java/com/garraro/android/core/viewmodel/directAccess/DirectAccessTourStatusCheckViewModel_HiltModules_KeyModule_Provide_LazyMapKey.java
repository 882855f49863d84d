package com.garraro.android.core.viewmodel.directAccess;

public final class DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps DirectAccessTourStatusCheckViewModel referenced, because the map key itself is only the string below.
   */
  static DirectAccessTourStatusCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel";
}
