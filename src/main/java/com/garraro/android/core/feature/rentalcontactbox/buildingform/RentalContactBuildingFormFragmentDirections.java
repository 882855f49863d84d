/*
 * Gives one static method per outgoing navigation action of the building form screen. Each returns
 * directions that carry only the action's resource id and no arguments, for a nav controller to
 * follow to the name form, the confirmation screen or the email and phone form.
 */
package com.garraro.android.core.feature.rentalcontactbox.buildingform;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class RentalContactBuildingFormFragmentDirections {
  /**
   * Private, so the class is never instantiated and only its static methods are used.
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

  public static NavDirections actionRentalContactBuildingFormFragmentToRentalContactEmailPhoneFormFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_rentalContactBuildingFormFragment_to_rentalContactEmailPhoneFormFragment);
  }
}
