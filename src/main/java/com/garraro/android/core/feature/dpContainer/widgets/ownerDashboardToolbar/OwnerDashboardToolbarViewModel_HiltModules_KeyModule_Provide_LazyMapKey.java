package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar;

public final class OwnerDashboardToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps OwnerDashboardToolbarViewModel referenced, because the map key itself is only the string below.
   */
  static OwnerDashboardToolbarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel";
}
