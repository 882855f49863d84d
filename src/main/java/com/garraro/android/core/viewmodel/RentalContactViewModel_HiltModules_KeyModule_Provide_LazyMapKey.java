/*
 * Records the rental contact view model's fully qualified class name, the string key for the key
 * module's lazy map entry.
 */
package com.garraro.android.core.viewmodel;

public final class RentalContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.RentalContactViewModel";

  static RentalContactViewModel keepFieldType;
}
