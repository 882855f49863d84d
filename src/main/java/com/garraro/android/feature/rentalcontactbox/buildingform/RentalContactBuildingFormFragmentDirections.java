/*
 * Supplies the navigation actions that leave the building form screen, one to the name form and
 * one to the confirmation screen. Each action carries only an action id and no arguments.
 */
package com.garraro.android.feature.rentalcontactbox.buildingform;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class RentalContactBuildingFormFragmentDirections {
  /**
   * The constructor is private so the class serves only as a holder of static methods.
   */
  private RentalContactBuildingFormFragmentDirections() {
  }

  public static NavDirections actionRentalContactBuildingFormFragmentToRentalContactNameFormFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_rentalContactBuildingFormFragment_to_rentalContactNameFormFragment);
  }

  public static NavDirections actionRentalContactBuildingFormFragmentToRentalContactConfirmationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_rentalContactBuildingFormFragment_to_rentalContactConfirmationFragment);
  }
}
