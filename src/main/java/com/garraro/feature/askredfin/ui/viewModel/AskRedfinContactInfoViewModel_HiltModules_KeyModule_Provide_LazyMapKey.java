/*
 * Holds the contact-info view model's full class name as the lazy map key, and a field typed with
 * that class.
 */
package com.garraro.feature.askredfin.ui.viewModel;

public final class AskRedfinContactInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AskRedfinContactInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.askredfin.ui.viewModel.AskRedfinContactInfoViewModel";
}
