/*
 * Records the recently viewed activity view model's fully qualified class name, the string key for
 * the Binds module's lazy map entry.
 */
package com.garraro.android.core.viewmodel;

public final class RecentlyViewedActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.RecentlyViewedActivityViewModel";

  static RecentlyViewedActivityViewModel keepFieldType;
}
