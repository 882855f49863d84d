/*
 * Offers one navigation action from the onboarding notification screen. It goes to the search
 * set-up destination by action id only, with no arguments, using the same id the login screen
 * uses.
 */
package com.garraro.android.feature.onboarding.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

public class AppOnboardingNotificationFragmentDirections {
    private AppOnboardingNotificationFragmentDirections() {
    }

    @NonNull
    public static NavDirections toAppOnboardingSearchSetUpFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingSearchSetUpFragment);
    }
}
