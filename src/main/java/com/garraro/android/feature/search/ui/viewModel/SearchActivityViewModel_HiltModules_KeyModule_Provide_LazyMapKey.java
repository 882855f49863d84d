/*
 * Holds the fully qualified SearchActivityViewModel name used as the lazy class key for the
 * KeyModule map entry.
 */
package com.garraro.android.feature.search.ui.viewModel;

public final class SearchActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchActivityViewModel keepFieldType;

  /**
   * The value must stay identical to the view model's real class name, the same string the
   * BindsModule key holds.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel";
}
