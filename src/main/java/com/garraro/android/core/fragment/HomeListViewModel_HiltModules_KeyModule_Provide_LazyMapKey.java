/*
 * Holds the HomeListViewModel class name used as KeyModule's lazy map key string.
 */
package com.garraro.android.core.fragment;

public final class HomeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.fragment.HomeListViewModel";
}
