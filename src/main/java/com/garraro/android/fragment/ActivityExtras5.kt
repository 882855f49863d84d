/*
 * Supplies creation extras for an activity-scoped view model: caller-supplied extras win,
 * otherwise the host activity's default extras are used.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class `NewHomeSearchListFragment$special$$inlined$activityViewModels$default$5`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the activity; requireActivity
        // throws when the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
