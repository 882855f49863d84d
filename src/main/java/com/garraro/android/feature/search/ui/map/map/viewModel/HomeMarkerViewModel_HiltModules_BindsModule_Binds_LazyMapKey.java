/*
 * Pairs the string key naming HomeMarkerViewModel with a typed field that keeps the class
 * referenced.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class HomeMarkerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeMarkerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel";
}
