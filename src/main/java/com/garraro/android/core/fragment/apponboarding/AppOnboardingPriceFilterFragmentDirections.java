/*
 * Provides the two navigation actions out of the onboarding price filter screen: to the location
 * step and to the bed and bath filter step. Each is an ActionOnlyNavDirections that holds an
 * action id and no arguments.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingPriceFilterFragmentDirections {
  private AppOnboardingPriceFilterFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }

  @NonNull
  public static NavDirections toAppOnboardingBedBathFilterFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingBedBathFilterFragment);
  }
}
