package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

/**
 * Holds the class key of the view model key binding as a string so the map key can be resolved lazily.
 */
public final class RentalsTourUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name and match the string held by the Binds
   * key class.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel";

  // Keeps a reference to the key's class type.
  static RentalsTourUserInfoViewModel keepFieldType;
}
