package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

public final class FloorPlanDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must hold the same class name as the BindsModule key, or the two map entries stop matching.
   */
  static FloorPlanDetailsViewModel keepFieldType;

  // Class name used as the lazy class key for the view model key binding.
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsViewModel";
}
