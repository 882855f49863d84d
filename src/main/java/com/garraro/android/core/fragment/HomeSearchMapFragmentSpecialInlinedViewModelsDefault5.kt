/*
 * Chooses the ViewModel factory. It uses the lazily resolved owner's default factory when the
 * owner offers one, and otherwise the given fragment's own default factory.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeSearchMapFragmentSpecialInlinedViewModelsDefault5 (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, falling back to the fragment's
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        // This path is reached when the owner does not implement
        // HasDefaultViewModelProviderFactory, for example a plain ViewModelStoreOwner.
        return fragment.defaultViewModelProviderFactory
    }
}
