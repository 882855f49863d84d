package com.garraro.android.feature.onboarding.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

/**
 * Where the sign-in step of the onboarding flow goes next: the push opt-in screen or the intent
 * screen. Neither action carries arguments.
 */
public class AppOnboardingLoginBpFragmentDirections {
  private AppOnboardingLoginBpFragmentDirections() {
  }

  public static NavDirections toBpAppOnboardingPushNotificationsOptInFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingPushNotificationsOptInFragment);
  }

  public static NavDirections toBpAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toBpAppOnboardingIntentFragment);
  }
}
