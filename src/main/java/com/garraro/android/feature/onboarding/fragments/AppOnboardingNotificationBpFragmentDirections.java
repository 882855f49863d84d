package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

/**
 * The Bp alerts step's back action (no file held this class: written from its caller, in the form of the other Bp
 * fragments' Directions).
 */
public class AppOnboardingNotificationBpFragmentDirections {
  private AppOnboardingNotificationBpFragmentDirections() {
  }

  public static NavDirections toBpAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingSearchSetUpFragment);
  }
}
