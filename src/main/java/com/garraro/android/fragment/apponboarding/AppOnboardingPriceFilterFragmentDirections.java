/*
 * Returns NavDirections for R.id.toAppOnboardingLocationFragment and
 * R.id.toAppOnboardingBedBathFilterFragment, each an ActionOnlyNavDirections carrying no
 * arguments; the private constructor keeps the class static-only.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingPriceFilterFragmentDirections {
  private AppOnboardingPriceFilterFragmentDirections() {
  }

  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }

  public static NavDirections toAppOnboardingBedBathFilterFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingBedBathFilterFragment);
  }
}
