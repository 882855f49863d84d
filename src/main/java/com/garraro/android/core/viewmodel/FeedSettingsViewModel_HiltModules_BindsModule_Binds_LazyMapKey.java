/*
 * Supplies FeedSettingsViewModel's class name as a string map key; its static field keeps that
 * type referenced.
 */
package com.garraro.android.core.viewmodel;

public final class FeedSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.FeedSettingsViewModel";
}
