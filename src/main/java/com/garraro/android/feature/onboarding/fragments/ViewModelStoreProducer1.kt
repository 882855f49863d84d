/*
 * Returns the host activity's ViewModelStore, so view models live with the activity, not the
 * fragment.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer1(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
