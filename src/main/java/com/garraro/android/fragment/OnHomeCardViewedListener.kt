/*
 * A function object that reports a viewed home card's property id to the fragment's list view
 * model.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
class OnHomeCardViewedListener(private val fragment: NewHomeSearchListFragment) : (Long) -> Unit {
    override fun invoke(propertyId: Long) = fragment.listViewModel.onHomeCardViewed(propertyId)
}
