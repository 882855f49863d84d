package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

/**
 * Holds the class key of the view model binding as a string so the map key can be resolved lazily.
 */
public final class RentalsTourUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified class name. Moving or renaming the class
   * requires updating it.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel";

  // Keeps a reference to the key's class type.
  static RentalsTourUserInfoViewModel keepFieldType;
}
