package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

public final class FFDebugEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps FFDebugEditViewModel referenced, because the map key itself is only the string below.
   */
  static FFDebugEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugEditViewModel";
}
