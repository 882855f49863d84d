/*
 * Holds the class-name string used as the lazy key for KeyModule's map entry. It matches
 * MapHomeCardViewModel's fully qualified name, the same key BindsModule uses.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

public final class MapHomeCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MapHomeCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel";
}
