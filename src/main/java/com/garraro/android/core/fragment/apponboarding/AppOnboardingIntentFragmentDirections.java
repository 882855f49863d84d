/*
 * Provides the one navigation action from the intent screen, which leads to the location screen;
 * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
 */
package com.garraro.android.core.fragment.apponboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class AppOnboardingIntentFragmentDirections {
    private AppOnboardingIntentFragmentDirections() {}

    public static NavDirections toAppOnboardingLocationFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
    }

}
