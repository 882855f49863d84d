/*
 * Holds the navigation action from the intent fragment to the search set-up fragment; the private
 * constructor leaves only the static method.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingIntentBpFragmentDirections {
  private AppOnboardingIntentBpFragmentDirections() {
  }

  public static NavDirections toBpAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingSearchSetUpFragment);
  }
}
