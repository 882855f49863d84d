/*
 * Holds the fully qualified class-name string that serves as the lazy map key for the BindsModule
 * entry of AmenityPillStripItemViewModel.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class AmenityPillStripItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AmenityPillStripItemViewModel keepFieldType;

  /**
   * The lazy class key for AmenityPillStripItemViewModel
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.AmenityPillStripItemViewModel";
}
