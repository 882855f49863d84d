/*
 * Holds the class-name string that serves as the lazy key for BindsModule's map entry. It equals
 * MapHomeCardViewModel's fully qualified name, so it must follow any rename or move.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

public final class MapHomeCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapHomeCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel";
}
