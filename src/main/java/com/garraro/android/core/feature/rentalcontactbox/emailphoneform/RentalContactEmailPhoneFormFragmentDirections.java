/*
 * Holds the navigation action that leads from the rental contact email and phone form to its
 * confirmation screen, reached only through a static method.
 */
package com.garraro.android.core.feature.rentalcontactbox.emailphoneform;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class RentalContactEmailPhoneFormFragmentDirections {
  private RentalContactEmailPhoneFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRentalContactEmailPhoneFormFragmentToRentalContactConfirmationFragment(
      ) {
    // The action carries no arguments, so only its action id is passed.
    return new ActionOnlyNavDirections(R.id.action_rentalContactEmailPhoneFormFragment_to_rentalContactConfirmationFragment);
  }
}
