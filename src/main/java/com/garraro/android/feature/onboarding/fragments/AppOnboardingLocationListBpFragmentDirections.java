/*
 * Navigation action from the location list fragment to the search set-up fragment, using the same
 * action id as the intent fragment's directions.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingLocationListBpFragmentDirections {
  private AppOnboardingLocationListBpFragmentDirections() {
  }

  public static NavDirections toBpAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingSearchSetUpFragment);
  }
}
