/*
 * Returns the host activity's default view model factory, read again on each call rather than
 * stored.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `NewHomeSearchListFragment$special$$inlined$activityViewModels$default$6`(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws through requireActivity when the fragment has no activity attached at the time of the
     * call.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
