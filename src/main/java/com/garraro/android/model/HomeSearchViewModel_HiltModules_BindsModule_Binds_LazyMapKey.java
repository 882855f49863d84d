/*
 * Names HomeSearchViewModel by class name for the lazy class-keyed binds map.
 */
package com.garraro.android.model;

public final class HomeSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.model.HomeSearchViewModel";
}
