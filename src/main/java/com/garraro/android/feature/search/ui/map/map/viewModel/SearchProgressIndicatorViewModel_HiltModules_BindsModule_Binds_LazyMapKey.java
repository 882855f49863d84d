/*
 * Holds the BindsModule map key, and its string must equal SearchProgressIndicatorViewModel's
 * fully qualified name.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

public final class SearchProgressIndicatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchProgressIndicatorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.map.viewModel.SearchProgressIndicatorViewModel";
}
