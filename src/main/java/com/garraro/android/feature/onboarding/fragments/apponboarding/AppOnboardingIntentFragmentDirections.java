/*
 * Supplies the one argument-free navigation action out of the intent step, which leads to the
 * location step.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingIntentFragmentDirections {
  private AppOnboardingIntentFragmentDirections() {
  }

  /**
   * Returns a new object on each call, holding only this action id and an empty argument set.
   */
  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }
}
