/*
 * Returns the owner's default ViewModelProvider.Factory when the owner offers one, else the
 * default factory of the captured fragment.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class AppOnboardingSearchSetUpFragmentViewModelsDefault5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner, and an owner lacking
        // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
        return (ownerDelegate.value.let { owner -> owner as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory)
    }
}
