/*
 * Resolves creation extras for a view model whose owner is produced lazily, trying caller extras
 * first, then the owner's default extras, then empty extras.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class `NewHomeSearchListFragment$special$$inlined$viewModels$default$9`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer is returned at once, and in that case the owner lazy
        // is never read, so the owner is not created.
        extrasProducer?.invoke()?.let { return it }
        // Owners without a default factory get no default extras
        val factory = ownerLazy.value as? HasDefaultViewModelProviderFactory
        // Reading ownerLazy.value above forces the owner producer the first time it runs.
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
