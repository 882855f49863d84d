/*
 * Stores the class name used as the KeyModule lazy map key; the typed field references that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class FloorPlanItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FloorPlanItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel";
}
