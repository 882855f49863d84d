/*
 * Acts as a function object supplying CreationExtras. Each invoke re-runs the whole chain, and the
 * owner Lazy is read only when the producer is null or returns null.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras if any, else the owner's default extras, else empty extras.
 */
class CreationExtrasLambda4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        // Owners that don't implement HasDefaultViewModelProviderFactory make the cast yield null,
        // so CreationExtras.Empty is returned.
        val defaultFactoryProducer = owner as? HasDefaultViewModelProviderFactory
        if (defaultFactoryProducer != null) {
            return defaultFactoryProducer.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
