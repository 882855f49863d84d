package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

public final class FloorPlanDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its declared type ties this key to FloorPlanDetailsViewModel. The string below must name
   * exactly that class.
   */
  static FloorPlanDetailsViewModel keepFieldType;

  // Class name used as the lazy class key for the view model binding.
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsViewModel";
}
