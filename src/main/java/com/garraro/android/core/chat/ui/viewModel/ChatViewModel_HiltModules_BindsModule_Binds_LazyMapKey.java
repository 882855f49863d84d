/*
 * Stores ChatViewModel's qualified name as the string key for the binds-module map entry.
 */
package com.garraro.android.core.chat.ui.viewModel;

public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.garraro.android.core.chat.ui.viewModel.ChatViewModel";

  @SuppressWarnings("unused")
  static ChatViewModel keepFieldType;
}
