/*
 * Supplies the host activity's ViewModelStore, so view models created through it are scoped to the
 * activity rather than this fragment.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AppOnboardingSearchSetUpFragmentSpecialInlinedActivityViewModelsDefault4(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
