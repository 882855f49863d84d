package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

/**
 * The Bp search set-up's actions (no file held this class: written from its callers, in the form of the other Bp
 * fragments' Directions).
 */
public class AppOnboardingSearchSetUpBpFragmentDirections {
  private AppOnboardingSearchSetUpBpFragmentDirections() {
  }

  public static NavDirections toBpAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingIntentFragment);
  }

  public static NavDirections toBpAppOnboardingLocationListFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingLocationListFragment);
  }

  public static NavDirections toBpAppOnboardingNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingNotificationFragment);
  }
}
