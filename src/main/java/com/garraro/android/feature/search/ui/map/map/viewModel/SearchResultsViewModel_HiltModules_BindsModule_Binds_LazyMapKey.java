/*
 * Holds the string form of the class key for the SearchResultsViewModel entry that
 * BindsModule.binds adds.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class SearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static SearchResultsViewModel keepFieldType;

  /**
   * This must equal SearchResultsViewModel's fully qualified name, or lookups by that name will
   * miss the entry.
   */
  public static String lazyClassKeyName =
      "com.garraro.android.feature.search.ui.map.map.viewModel.SearchResultsViewModel";
}
