/*
 * Names RentalsTourFailureViewModel as a string key for the KeyModule map entry, next to a static
 * field whose type is that class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

public final class RentalsTourFailureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsTourFailureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel";
}
