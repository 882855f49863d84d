/*
 * Gives FeedSettingsViewModel's class name as a string map key; the static field keeps the type
 * referenced.
 */
package com.garraro.android.core.viewmodel;

public final class FeedSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeedSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.FeedSettingsViewModel";
}
