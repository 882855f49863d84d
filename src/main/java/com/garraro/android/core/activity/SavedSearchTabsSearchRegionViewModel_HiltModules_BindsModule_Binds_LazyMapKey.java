/*
 * Records, as a string, the class name that keys BindsModule's lazy map entry for the view model.
 */
package com.garraro.android.core.activity;

public final class SavedSearchTabsSearchRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.activity.SavedSearchTabsSearchRegionViewModel";

  static SavedSearchTabsSearchRegionViewModel keepFieldType;
}
