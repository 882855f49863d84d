package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

public final class FFDebugDataKeysViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps FFDebugDataKeysViewModel referenced, because the map key itself is only the string below.
   */
  static FFDebugDataKeysViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugDataKeysViewModel";
}
