/*
 * Supplies the host activity's default view model factory, so activity-scoped view models are
 * built the way the activity builds them.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AppOnboardingSearchSetUpFragmentSpecialInlinedActivityViewModelsDefault3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
