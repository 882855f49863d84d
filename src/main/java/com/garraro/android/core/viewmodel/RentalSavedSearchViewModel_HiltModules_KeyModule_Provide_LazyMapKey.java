/*
 * Records the view model's class name as the lazy key of the KeyModule entry; keepFieldType only
 * references the type.
 */
package com.garraro.android.core.viewmodel;

public final class RentalSavedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.RentalSavedSearchViewModel";

  static RentalSavedSearchViewModel keepFieldType;
}
