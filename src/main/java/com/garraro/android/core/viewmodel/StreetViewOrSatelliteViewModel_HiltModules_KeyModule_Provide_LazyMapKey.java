/*
 * Pairs the view model's fully qualified class name, kept as a string, with a static field
 * declared as that class.
 */
package com.garraro.android.core.viewmodel;

public final class StreetViewOrSatelliteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StreetViewOrSatelliteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.StreetViewOrSatelliteViewModel";
}
