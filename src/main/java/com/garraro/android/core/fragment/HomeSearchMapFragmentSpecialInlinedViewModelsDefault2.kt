/*
 * Forwards each call to the wrapped owner producer without caching, so every invocation runs that
 * producer again.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeSearchMapFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
