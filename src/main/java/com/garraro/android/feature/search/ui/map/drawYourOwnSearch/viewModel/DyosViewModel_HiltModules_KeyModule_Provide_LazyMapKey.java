/*
 * Repeats the lazy class key string for the KeyModule entry. It matches the binds-side key name
 * exactly, so both map contributions land under DyosViewModel.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DyosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosViewModel";

  @SuppressWarnings({
      "unused",
      "nullness"
  })
  static DyosViewModel keepFieldType;
}
