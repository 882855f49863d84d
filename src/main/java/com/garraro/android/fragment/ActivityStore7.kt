/*
 * Returns the host activity's view model store, so view models kept there are shared by that
 * activity's fragments rather than held by this fragment alone.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class `NewHomeSearchListFragment$special$$inlined$activityViewModels$default$7`(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
