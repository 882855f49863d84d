/*
 * Holds the fully qualified SearchActivityViewModel name used as the lazy class key for the
 * BindsModule map entry.
 */
package com.garraro.android.feature.search.ui.viewModel;

public final class SearchActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchActivityViewModel keepFieldType;

  /**
   * The string must match the class's real package and name, so renaming or moving the view model
   * requires updating it.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel";
}
