/*
 * Supplies the view model's fully qualified name as the lazy map key, so lookups match by string.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

public final class SearchFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchFiltersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersViewModel";
}
