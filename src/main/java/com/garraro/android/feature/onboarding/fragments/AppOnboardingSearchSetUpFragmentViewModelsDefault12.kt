package com.garraro.android.feature.onboarding.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class AppOnboardingSearchSetUpFragmentViewModelsDefault12(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Calls an untyped producer and casts its result to ViewModelStoreOwner; a result that is
        // not an owner throws ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }
}
