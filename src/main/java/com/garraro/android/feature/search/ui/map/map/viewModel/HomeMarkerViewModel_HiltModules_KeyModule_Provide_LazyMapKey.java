/*
 * Holds the same key string and typed field as the BindsModule counterpart, here for KeyModule's
 * provide binding.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class HomeMarkerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeMarkerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel";
}
