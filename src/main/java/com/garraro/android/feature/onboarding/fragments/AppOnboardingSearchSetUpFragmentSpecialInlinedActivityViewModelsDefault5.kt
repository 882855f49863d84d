/*
 * Produces creation extras for an activity-scoped view model, preferring the extras from the
 * caller's producer.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AppOnboardingSearchSetUpFragmentSpecialInlinedActivityViewModelsDefault5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The activity's default extras are used only when no producer was passed in.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
