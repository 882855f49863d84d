/*
 * Static factories for the three argument-free navigation actions leaving the location screen: to
 * a location list, to the price filter, and back to the intent screen. Each returns an
 * ActionOnlyNavDirections holding just an R.id action identifier.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingLocationFragmentDirections {
    private AppOnboardingLocationFragmentDirections() {}

    public static NavDirections toAppOnboardingLocationListFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationListFragment);
    }

    /**
     * Shares this action id with AppOnboardingBedBathFilterFragmentDirections.
     */
    public static NavDirections toAppOnboardingPriceFilterFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingPriceFilterFragment);
    }

    public static NavDirections toAppOnboardingIntentFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
    }
}
