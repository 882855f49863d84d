/*
 * Supplies the class-name string for BindsModule's lazy map key, so it must match
 * ListingInfoViewModel's fully qualified name.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

public final class ListingInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel";

  static ListingInfoViewModel keepFieldType;
}
