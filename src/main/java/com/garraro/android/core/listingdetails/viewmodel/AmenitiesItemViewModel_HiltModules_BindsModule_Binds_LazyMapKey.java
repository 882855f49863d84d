/*
 * Holds the fully qualified class-name string used as the lazy map key for the BindsModule entry
 * of AmenitiesItemViewModel.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class AmenitiesItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AmenitiesItemViewModel keepFieldType;

  /**
   * The lazy class key for AmenitiesItemViewModel
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.AmenitiesItemViewModel";
}
