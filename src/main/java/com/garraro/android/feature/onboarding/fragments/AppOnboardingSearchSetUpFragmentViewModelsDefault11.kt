/*
 * Returns the same captured Fragment on every call, serving as a zero-argument producer.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment

internal class AppOnboardingSearchSetUpFragmentViewModelsDefault11(
    private val thisViewModels: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
