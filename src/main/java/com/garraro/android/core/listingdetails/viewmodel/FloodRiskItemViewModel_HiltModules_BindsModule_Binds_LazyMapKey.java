/*
 * Holds FloodRiskItemViewModel's fully qualified name, matching BindsModule.binds' @LazyClassKey
 * map key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class FloodRiskItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FloodRiskItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel";
}
