/*
 * Holds the view model's class name as the string key for the key module's map entry.
 */
package com.garraro.android.core.map;

public final class GoogleMapLogoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GoogleMapLogoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.map.GoogleMapLogoViewModel";
}
