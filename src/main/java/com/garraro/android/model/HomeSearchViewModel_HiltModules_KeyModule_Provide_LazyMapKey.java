/*
 * Names HomeSearchViewModel by class name for the KeyModule's lazy class-keyed map.
 */
package com.garraro.android.model;

public final class HomeSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.model.HomeSearchViewModel";
}
