/*
 * Holds the class name string used as the lazy map key for the BindsModule binding; the unused
 * field refers to SearchAssistantViewModel by type.
 */
package com.garraro.feature.acai.ui.viewModel;

public final class SearchAssistantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.acai.ui.viewModel.SearchAssistantViewModel";

  @SuppressWarnings("unused")
  static SearchAssistantViewModel keepFieldType;
}
