package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

public final class FFDebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps FFDebugViewModel referenced, because the map key itself is only the string below.
   */
  static FFDebugViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel";
}
