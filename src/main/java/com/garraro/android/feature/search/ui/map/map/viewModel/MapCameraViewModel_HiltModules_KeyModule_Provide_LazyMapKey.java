/*
 * Holds the same key string and typed field as the BindsModule counterpart, for KeyModule's
 * provide binding.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class MapCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MapCameraViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraViewModel";
}
