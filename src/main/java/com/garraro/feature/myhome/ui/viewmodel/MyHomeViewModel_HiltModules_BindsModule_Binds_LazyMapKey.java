/*
 * Holds MyHomeViewModel's fully qualified name as the string form of BindsModule's LazyClassKey
 * entry, plus a static field of that type.
 */
package com.garraro.feature.myhome.ui.viewmodel;

/**
 * See {@link com.garraro.feature.myhome.ui.viewmodel.MyHomeViewModel_HiltModules.BindsModule}.
 */
public final class MyHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.myhome.ui.viewmodel.MyHomeViewModel";
}
