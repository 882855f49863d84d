/*
 * Holds the class-name string that keys the KeyModule map entry, and a typed static field that
 * keeps the view model class referenced.
 */
package com.garraro.android.core.viewmodel.home;

public final class HomeSearchMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeSearchMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.home.HomeSearchMapViewModel";
}
