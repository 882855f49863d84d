/*
 * Holds SearchListViewModel's fully qualified name as the string key for BindsModule's lazy
 * class-key map entry.
 */
package com.garraro.android.feature.search.ui.list.viewModel;

public final class SearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel";
}
