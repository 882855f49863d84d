/*
 * Returns the fragment it was built with, for callers that expect a producer of the owning
 * fragment.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment

class AppOnboardingSearchSetUpFragmentSpecialInlinedViewModelsDefault1(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
