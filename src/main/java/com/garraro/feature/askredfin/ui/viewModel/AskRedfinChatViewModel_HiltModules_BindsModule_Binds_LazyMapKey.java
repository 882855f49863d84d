/*
 * Holds the chat view model's full class name as the lazy map key, and a field typed with that
 * class.
 */
package com.garraro.feature.askredfin.ui.viewModel;

public final class AskRedfinChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AskRedfinChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatViewModel";
}
