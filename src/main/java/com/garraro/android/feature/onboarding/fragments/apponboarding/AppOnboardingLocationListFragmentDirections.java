/*
 * Gives the navigation action that leads from the location list screen to the location screen.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingLocationListFragmentDirections {
  /**
   * Private constructor blocks instantiation; use the static method.
   */
  private AppOnboardingLocationListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingLocationFragment() {
    // Carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }
}
