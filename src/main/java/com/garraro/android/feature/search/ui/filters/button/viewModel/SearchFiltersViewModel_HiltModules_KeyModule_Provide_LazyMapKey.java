package com.garraro.android.feature.search.ui.filters.button.viewModel;

/**
 * Holds the fully qualified class name of the ViewModel as a string constant.
 */
public final class SearchFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The lazy map key is this string, so renaming or moving the class must change it.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.filters.button.viewModel.SearchFiltersViewModel";

  static SearchFiltersViewModel keepFieldType;
}
