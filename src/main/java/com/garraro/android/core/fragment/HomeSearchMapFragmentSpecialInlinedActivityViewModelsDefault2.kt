/*
 * Works out creation extras for a view model. The caller's producer is used when present;
 * otherwise the host activity's default extras are returned.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeSearchMapFragmentSpecialInlinedActivityViewModelsDefault2 (
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // This is null only when no producer was passed, since a producer cannot return null.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            // The fallback needs an attached fragment, or requireActivity throws.
            extras = fragment.requireActivity()
                .defaultViewModelCreationExtras
        }
        return extras
    }
}
