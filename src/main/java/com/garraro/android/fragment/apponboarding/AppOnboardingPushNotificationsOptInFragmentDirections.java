/*
 * Returns the single action R.id.toAppOnboardingIntentFragment as an argument-free
 * ActionOnlyNavDirections; the private constructor leaves only the static method usable.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingPushNotificationsOptInFragmentDirections {
  private AppOnboardingPushNotificationsOptInFragmentDirections() {
  }

  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }
}
