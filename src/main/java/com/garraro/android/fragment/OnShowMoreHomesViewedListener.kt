/*
 * Notifies the fragment's list view model, via onShowMoreHomesViewed, each time it is invoked
 * without arguments.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
class OnShowMoreHomesViewedListener(private val fragment: NewHomeSearchListFragment) : () -> Unit {
    override fun invoke() = fragment.listViewModel.onShowMoreHomesViewed()
}
