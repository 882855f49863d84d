/*
 * Holds the name key for the BindsModule map entry. lazyClassKeyName must equal
 * SearchThisAreaViewModel's fully qualified class name, and keepFieldType keeps a typed reference
 * to that class.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel;

public final class SearchThisAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchThisAreaViewModel keepFieldType;

  /**
   * Lazy key for com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaViewModel.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaViewModel";
}
