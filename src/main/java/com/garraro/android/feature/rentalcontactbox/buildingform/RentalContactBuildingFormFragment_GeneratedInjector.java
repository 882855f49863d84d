/*
 * Declares the hook through which a Hilt component injects dependencies into
 * RentalContactBuildingFormFragment.
 */
package com.garraro.android.feature.rentalcontactbox.buildingform;

public interface RentalContactBuildingFormFragment_GeneratedInjector {
  void injectRentalContactBuildingFormFragment(
      RentalContactBuildingFormFragment rentalContactBuildingFormFragment);
}
