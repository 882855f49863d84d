/*
 * Holds the class name string used as the lazy map key for the KeyModule binding; it equals the
 * BindsModule key string, so both map entries use one key.
 */
package com.garraro.feature.acai.ui.viewModel;

public final class SearchAssistantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.acai.ui.viewModel.SearchAssistantViewModel";

  @SuppressWarnings("unused")
  static SearchAssistantViewModel keepFieldType;
}
