/*
 * Provides the single navigation action out of the onboarding push notifications opt-in screen, to
 * the intent step, as a NavDirections that holds only its action id and no arguments.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingPushNotificationsOptInFragmentDirections {
  private AppOnboardingPushNotificationsOptInFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }
}
