/*
 * Keeps the fully qualified class name used as the lazy key for KeyModule's map entry, and a
 * static field typed with that class so the name stays tied to the class.
 */
package com.garraro.android.core.feature.feed.viewModel;

public final class FeedBadgeCountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeedBadgeCountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.feed.viewModel.FeedBadgeCountViewModel";
}
