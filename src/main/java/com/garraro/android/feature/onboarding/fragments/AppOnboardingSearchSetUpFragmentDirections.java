/*
 * Builds the three navigation actions that leave the search set-up screen, each an
 * ActionOnlyNavDirections holding only an R.id action, so the destination receives an empty
 * argument Bundle.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingSearchSetUpFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private AppOnboardingSearchSetUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingLocationListFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationListFragment);
  }

  @NonNull
  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }

  @NonNull
  public static NavDirections toAppOnboardingNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingNotificationFragment);
  }
}
