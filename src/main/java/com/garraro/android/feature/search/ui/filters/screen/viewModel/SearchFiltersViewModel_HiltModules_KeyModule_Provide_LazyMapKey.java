/*
 * Same string key as the BindsModule counterpart; both must name SearchFiltersViewModel exactly
 * for their entries to align.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

public final class SearchFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchFiltersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersViewModel";
}
