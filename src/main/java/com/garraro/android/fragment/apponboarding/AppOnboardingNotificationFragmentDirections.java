/*
 * Offers one argument-free navigation action, which leads from the notification onboarding screen
 * to AppOnboardingBedBathFilterFragment.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingNotificationFragmentDirections {
  private AppOnboardingNotificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingBedBathFilterFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingBedBathFilterFragment);
  }
}
