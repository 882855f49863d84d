/*
 * Provides the one navigation action out of the onboarding notification screen, to the bed and
 * bath filter step, as a NavDirections carrying only its action id and no arguments.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingNotificationFragmentDirections {
  private AppOnboardingNotificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingBedBathFilterFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingBedBathFilterFragment);
  }
}
