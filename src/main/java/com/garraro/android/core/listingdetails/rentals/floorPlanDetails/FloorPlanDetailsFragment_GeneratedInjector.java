/*
 * Declares the hook that injects a FloorPlanDetailsFragment's fields.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

public interface FloorPlanDetailsFragment_GeneratedInjector {
  void injectFloorPlanDetailsFragment(FloorPlanDetailsFragment floorPlanDetailsFragment);
}
