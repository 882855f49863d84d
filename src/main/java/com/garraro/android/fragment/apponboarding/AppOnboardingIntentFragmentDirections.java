/*
 * Offers the single navigation action from the intent screen to the location screen, as
 * argument-free NavDirections built from its action ID.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingIntentFragmentDirections {

    private AppOnboardingIntentFragmentDirections() {}

    public static NavDirections toAppOnboardingLocationFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
    }

}
