/*
 * Declares one method that a component implements to inject a given FloorPlanDetailsFragment
 * instance.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails;

public interface FloorPlanDetailsFragment_GeneratedInjector {
  void injectFloorPlanDetailsFragment(FloorPlanDetailsFragment floorPlanDetailsFragment);
}
