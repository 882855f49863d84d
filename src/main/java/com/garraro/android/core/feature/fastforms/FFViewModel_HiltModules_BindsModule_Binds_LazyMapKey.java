package com.garraro.android.core.feature.fastforms;

public final class FFViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps FFViewModel referenced, because the map key itself is only the string below.
   */
  static FFViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.fastforms.FFViewModel";
}
