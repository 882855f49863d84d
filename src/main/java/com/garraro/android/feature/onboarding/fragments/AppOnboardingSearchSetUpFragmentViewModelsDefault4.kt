/*
 * Produces CreationExtras for ViewModel creation, using the caller's producer when present and
 * otherwise the default extras of the lazily resolved owner.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class AppOnboardingSearchSetUpFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    // Supplied extras first, then the owner's default extras, else empty.
    override fun invoke(): CreationExtras {
        var defaultViewModelCreationExtras: CreationExtras? = null
        // With no producer, the variable stays null and the owner path is taken.
        extrasProducer?.invoke()?.also { invoke -> defaultViewModelCreationExtras = invoke }
        // The owner is only resolved on that fallback path.
        return defaultViewModelCreationExtras
            ?: (ownerDelegate.value.let { owner -> owner as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
    }
}
