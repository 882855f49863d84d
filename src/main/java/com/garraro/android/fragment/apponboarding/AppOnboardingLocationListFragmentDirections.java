/*
 * Offers the single navigation action from the location list to the location screen, as
 * argument-free NavDirections built from its action ID.
 */
package com.garraro.android.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class AppOnboardingLocationListFragmentDirections {

    private AppOnboardingLocationListFragmentDirections() {}

    public static NavDirections toAppOnboardingLocationFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
    }

}
