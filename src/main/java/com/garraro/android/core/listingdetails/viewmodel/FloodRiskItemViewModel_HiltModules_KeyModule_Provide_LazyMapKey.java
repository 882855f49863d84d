/*
 * Stores the class name used as a lazy map key; the typed field references that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class FloodRiskItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FloodRiskItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel";
}
