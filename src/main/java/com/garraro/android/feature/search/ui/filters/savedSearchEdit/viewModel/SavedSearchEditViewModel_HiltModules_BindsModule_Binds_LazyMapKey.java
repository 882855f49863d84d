/*
 * Holds the view model's fully qualified class name as the key string, plus a static field of that
 * class's type.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

public final class SavedSearchEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavedSearchEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.SavedSearchEditViewModel";
}
