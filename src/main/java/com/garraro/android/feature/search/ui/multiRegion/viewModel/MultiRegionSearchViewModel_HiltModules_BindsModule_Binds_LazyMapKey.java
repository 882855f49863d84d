/*
 * Holds the name key for the BindsModule map entry. lazyClassKeyName must equal
 * MultiRegionSearchViewModel's fully qualified class name, and keepFieldType keeps a typed
 * reference to that class.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel;

public final class MultiRegionSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MultiRegionSearchViewModel keepFieldType;

  /**
   * Lazy key for com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel";
}
