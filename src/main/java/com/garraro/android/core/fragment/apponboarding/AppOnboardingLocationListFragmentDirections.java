/*
 * Supplies the argument-free navigation action from the location list screen to the location
 * screen, built only from its action id.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingLocationListFragmentDirections {
  private AppOnboardingLocationListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }
}
