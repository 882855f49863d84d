/*
 * Holds the key for the BindsModule map entry: the string must equal MapPropertiesViewModel's
 * fully qualified name, and the typed field keeps that class referenced.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class MapPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapPropertiesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel";
}
