/*
 * Yields the ViewModelStore of an owner that is resolved lazily.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class AppOnboardingSearchSetUpFragmentViewModelsDefault13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading the Lazy here delays resolving the owner until the first invoke.
        val owner: ViewModelStoreOwner by ownerDelegate
        return owner.viewModelStore
    }
}
