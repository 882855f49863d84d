/*
 * Function object supplying a ViewModelProvider.Factory. Every invoke reads the lazy owner, so the
 * owner is first resolved on the first call rather than at construction.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory, falling back to the fragment's own default factory.
 */
class ViewModelFactoryLambda10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val defaultFactoryProducer = owner as? HasDefaultViewModelProviderFactory
        // Null whenever the owner lacks HasDefaultViewModelProviderFactory; in that case the
        // fragment's own default factory is returned below.
        val factory = defaultFactoryProducer?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
