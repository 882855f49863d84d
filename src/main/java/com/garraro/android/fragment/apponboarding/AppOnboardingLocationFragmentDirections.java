/*
 * Supplies the three navigation actions leaving the location screen: to the location list, to the
 * price filter and to the intent screen. Each method wraps a single action ID in an argument-free
 * ActionOnlyNavDirections.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingLocationFragmentDirections {

    private AppOnboardingLocationFragmentDirections() {}

    public static NavDirections toAppOnboardingLocationListFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationListFragment);
    }

    public static NavDirections toAppOnboardingPriceFilterFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingPriceFilterFragment);
    }

    public static NavDirections toAppOnboardingIntentFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
    }

}
