package com.garraro.android.core.feature.dpContainer;

public final class DpContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DpContainerViewModel referenced, because the map key itself is only the string below.
   */
  static DpContainerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.dpContainer.DpContainerViewModel";
}
