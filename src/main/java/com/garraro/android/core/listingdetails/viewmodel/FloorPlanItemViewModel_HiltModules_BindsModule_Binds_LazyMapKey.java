/*
 * Stores the class name for the BindsModule lazy map key; the typed field references that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class FloorPlanItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FloorPlanItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel";
}
