/*
 * Supplies the navigation actions out of the bed/bath filter screen. Each static method wraps one
 * action ID in an ActionOnlyNavDirections, which carries no arguments, ready to hand to a
 * NavController.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingBedBathFilterFragmentDirections {

    private AppOnboardingBedBathFilterFragmentDirections() {}

    public static NavDirections toAppOnboardingPriceFilterFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingPriceFilterFragment);
    }

    public static NavDirections toAppOnboardingNotificationFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingNotificationFragment);
    }

}
