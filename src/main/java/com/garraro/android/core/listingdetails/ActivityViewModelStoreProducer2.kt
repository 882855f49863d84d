/*
 * Returns the activity's ViewModelStore rather than the fragment's own, giving activity-level
 * ViewModel scope.
 */
package com.garraro.android.core.listingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
