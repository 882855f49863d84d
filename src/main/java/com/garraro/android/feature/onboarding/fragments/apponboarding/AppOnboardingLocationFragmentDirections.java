/*
 * Supplies three argument-free navigation actions out of the location step, leading to the
 * location list, the price filter step or the intent step.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingLocationFragmentDirections {
  /**
   * The private constructor means the class is used only through its static factory methods.
   */
  private AppOnboardingLocationFragmentDirections() {
  }

  public static NavDirections toAppOnboardingLocationListFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationListFragment);
  }

  /**
   * Uses the same action id constant as the bed/bath screen's price-filter direction, so a change
   * to that resource id affects both screens.
   */
  public static NavDirections toAppOnboardingPriceFilterFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingPriceFilterFragment);
  }

  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }
}
