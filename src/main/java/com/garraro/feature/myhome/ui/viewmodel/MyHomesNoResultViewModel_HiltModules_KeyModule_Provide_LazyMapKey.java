/*
 * Holds MyHomesNoResultViewModel's fully qualified name as the string form of KeyModule's
 * LazyClassKey entry, plus a static field of that type.
 */
package com.garraro.feature.myhome.ui.viewmodel;

/**
 * See {@link com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel_HiltModules.KeyModule}.
 */
public final class MyHomesNoResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyHomesNoResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel";
}
