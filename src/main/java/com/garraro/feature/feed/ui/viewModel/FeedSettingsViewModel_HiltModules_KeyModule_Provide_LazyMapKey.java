/*
 * Holds the settings key module's class-key name as a string, and keepFieldType keeps the class
 * referenced.
 */
package com.garraro.feature.feed.ui.viewModel;

public final class FeedSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeedSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.feed.ui.viewModel.FeedSettingsViewModel";
}
