/*
 * Holds the key module's entry key: the view model's fully qualified class name, and a static
 * field of its type.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

public final class SavedSearchEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SavedSearchEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.SavedSearchEditViewModel";
}
