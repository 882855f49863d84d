/*
 * Stores the view model's class key as a string name, and keepFieldType keeps that class
 * referenced.
 */
package com.garraro.feature.feed.ui.viewModel;

public final class FeedActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel";
}
