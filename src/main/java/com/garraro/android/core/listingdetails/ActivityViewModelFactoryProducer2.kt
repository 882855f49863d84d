/*
 * Gives the activity's default ViewModelProvider factory for this fragment, failing with an
 * exception when no activity is attached.
 */
package com.garraro.android.core.listingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
