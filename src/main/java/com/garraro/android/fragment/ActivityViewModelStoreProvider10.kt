/*
 * Supplies the host activity's view-model store, scoping view models to the activity, not the
 * fragment.
 */
package com.garraro.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider10(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
