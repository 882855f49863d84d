/*
 * Builds the argument-free navigation action that leads from the intent onboarding screen to the
 * search set-up screen.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingIntentFragmentDirections {
  /**
   * Private constructor: the class only serves its static factory.
   */
  private AppOnboardingIntentFragmentDirections() {
  }

  public static NavDirections toAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingSearchSetUpFragment);
  }
}
