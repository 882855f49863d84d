/*
 * Picks creation extras for a view model in three steps. It uses the supplied producer's result
 * first, then the lazily resolved owner's default extras, then empty extras.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeSearchMapFragmentSpecialInlinedViewModelsDefault4 (
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // Only an absent producer leaves this null, because the producer's return type is
        // non-null.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            // Without produced extras, use the owner's defaults or empty extras
            val owner = ownerDelegate.value
            // An owner that is only a ViewModelStoreOwner carries no default extras, so it takes
            // the else branch.
            if (owner is HasDefaultViewModelProviderFactory) {
                extras = owner.defaultViewModelCreationExtras
            } else {
                extras = CreationExtras.Empty;
            }
        }
        return extras
    }
}
