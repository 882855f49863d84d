/*
 * Declares the single method through which the building form fragment receives its dependencies.
 */
package com.garraro.android.core.feature.rentalcontactbox.buildingform;

public interface RentalContactBuildingFormFragment_GeneratedInjector {
  void injectRentalContactBuildingFormFragment(RentalContactBuildingFormFragment rentalContactBuildingFormFragment);
}
