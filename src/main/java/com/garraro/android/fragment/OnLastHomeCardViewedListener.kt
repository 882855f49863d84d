/*
 * Passes a property id to the list view model's onLastHomeCardViewed handler when invoked.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
class OnLastHomeCardViewedListener(private val fragment: NewHomeSearchListFragment) : (Long) -> Unit {
    override fun invoke(propertyId: Long) = fragment.listViewModel.onLastHomeCardViewed(propertyId)
}
