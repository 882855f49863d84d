/*
 * Static factories for the two argument-free navigation actions from this filter screen, one to
 * the price filter and one to the notification screen; the private constructor keeps the class
 * from being instantiated.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingBedBathFilterFragmentDirections {
    private AppOnboardingBedBathFilterFragmentDirections() {}

    public static NavDirections toAppOnboardingPriceFilterFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingPriceFilterFragment);
    }

    public static NavDirections toAppOnboardingNotificationFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingNotificationFragment);
    }
}
