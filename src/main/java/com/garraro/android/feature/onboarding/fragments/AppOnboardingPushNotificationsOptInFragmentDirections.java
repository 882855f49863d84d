/*
 * Offers the one navigation action from the push-notifications opt-in screen to the onboarding
 * intent screen. The private constructor keeps the class a holder of static factories.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingPushNotificationsOptInFragmentDirections {
  private AppOnboardingPushNotificationsOptInFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingIntentFragment() {
    // The action carries no arguments, only its destination id.
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }
}
