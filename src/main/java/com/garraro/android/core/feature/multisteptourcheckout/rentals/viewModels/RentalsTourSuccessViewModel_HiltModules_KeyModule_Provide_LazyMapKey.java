/*
 * Names RentalsTourSuccessViewModel as a string key for the KeyModule map entry, next to a static
 * field typed to that class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

public final class RentalsTourSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsTourSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel";
}
