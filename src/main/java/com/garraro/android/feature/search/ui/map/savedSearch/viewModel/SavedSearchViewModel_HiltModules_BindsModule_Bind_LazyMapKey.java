/*
 * Holds the string form of the class key for the SavedSearchViewModel.Factory entry that
 * BindsModule.bind adds.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

public final class SavedSearchViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  @SuppressWarnings("unused")
  static SavedSearchViewModel keepFieldType;

  /**
   * This must equal SavedSearchViewModel's fully qualified name, or lookups by that name will miss
   * the factory entry.
   */
  public static String lazyClassKeyName =
      "com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchViewModel";
}
