/*
 * Pairs the string key naming MapCameraViewModel with a typed field that keeps the class
 * referenced.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class MapCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapCameraViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraViewModel";
}
