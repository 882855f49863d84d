/*
 * Holds the key for the KeyModule map entry, and its string must match MapPropertiesViewModel's
 * fully qualified name.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class MapPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MapPropertiesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel";
}
