/*
 * Builds the argument-free navigation action from the location list onboarding screen to the
 * search set-up screen, reusing the intent screen's action id.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingLocationListFragmentDirections {
  /**
   * Private constructor: only the static factory is meant to be used.
   */
  private AppOnboardingLocationListFragmentDirections() {
  }

  public static NavDirections toAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingSearchSetUpFragment);
  }
}
