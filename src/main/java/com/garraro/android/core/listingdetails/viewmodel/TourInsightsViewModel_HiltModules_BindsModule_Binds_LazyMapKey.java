/*
 * Keeps TourInsightsViewModel's fully qualified name as the lazy class key for the binds module's
 * map entry.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class TourInsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TourInsightsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel";
}
