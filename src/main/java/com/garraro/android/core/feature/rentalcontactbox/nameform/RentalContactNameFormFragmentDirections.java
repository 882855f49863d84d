/*
 * Holds the navigation action from the rental contact name form to the email and phone form, built
 * by a static method on a class that cannot be instantiated.
 */
package com.garraro.android.core.feature.rentalcontactbox.nameform;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class RentalContactNameFormFragmentDirections {
  private RentalContactNameFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRentalContactNameFormFragmentToRentalContactEmailPhoneFormFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_rentalContactNameFormFragment_to_rentalContactEmailPhoneFormFragment);
  }
}
