/*
 * Returns the supplied producer's extras when it is set, else the host activity's default creation
 * extras; requireActivity throws if the fragment is detached.
 */
package com.garraro.android.core.listingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
