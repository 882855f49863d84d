/*
 * Holds MyHomesNoResultViewModel's fully qualified name as the string form of BindsModule's
 * LazyClassKey entry, plus a static field of that type.
 */
package com.garraro.feature.myhome.ui.viewmodel;

/**
 * See {@link com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel_HiltModules.BindsModule}.
 */
public final class MyHomesNoResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyHomesNoResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel";
}
