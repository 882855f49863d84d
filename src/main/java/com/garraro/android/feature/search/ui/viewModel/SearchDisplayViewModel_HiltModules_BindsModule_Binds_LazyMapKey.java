/*
 * Holds the view model's fully qualified class name as the string form of the lazy map key used by
 * BindsModule.binds, plus a static field typed as that class.
 */
package com.garraro.android.feature.search.ui.viewModel;

public final class SearchDisplayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * key: com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
   */
  static SearchDisplayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel";
}
