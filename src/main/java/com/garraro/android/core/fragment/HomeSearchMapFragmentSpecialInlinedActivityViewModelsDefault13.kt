/*
 * Returns the host activity's ViewModelStore, so view models kept there live in activity scope
 * rather than fragment scope.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeSearchMapFragmentSpecialInlinedActivityViewModelsDefault13(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Fails with IllegalStateException if the fragment has no activity yet.
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
