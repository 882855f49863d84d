/*
 * Hands out the host activity's ViewModelStore, so ViewModels resolved through it are scoped to
 * the activity.
 */
package com.garraro.android.core.listingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
