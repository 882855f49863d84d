/*
 * Provides the default ViewModel factory of the activity that hosts the fragment, fetched anew per
 * call.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeSearchMapFragmentSpecialInlinedActivityViewModelsDefault9(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while detached, so call this only once the
        // fragment is attached.
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
