/*
 * Builds argument-free navigation actions from the bed/bath filter step to either the price filter
 * step or the notification step.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingBedBathFilterFragmentDirections {
  private AppOnboardingBedBathFilterFragmentDirections() {
  }

  /**
   * Each call returns a new object that carries only the action id and no arguments; NavController
   * rejects it if that action cannot be reached from the current destination.
   */
  public static NavDirections toAppOnboardingPriceFilterFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingPriceFilterFragment);
  }

  public static NavDirections toAppOnboardingNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingNotificationFragment);
  }
}
