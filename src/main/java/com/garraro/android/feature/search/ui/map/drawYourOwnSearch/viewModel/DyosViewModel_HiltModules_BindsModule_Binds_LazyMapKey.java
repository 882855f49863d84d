/*
 * Stores the fully qualified DyosViewModel name as the lazy class key string for the binds entry.
 * It also holds an unused field typed DyosViewModel, which keeps a direct reference to that type.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

public final class DyosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosViewModel";

  @SuppressWarnings({
      "unused",
      "nullness"
  })
  static DyosViewModel keepFieldType;
}
