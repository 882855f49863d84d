/*
 * Collects the list view model's continuous-access events, passing each favorite update's property
 * to handleFavoriteUpdated; the call suspends while collecting.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import com.garraro.android.core.viewmodel.home.NewHomeSearchListViewModel

suspend fun NewHomeSearchListFragment.collectListViewModelEvents() {
    listViewModel.continuousAccessEvent.collect {
        when (it) {
            is NewHomeSearchListViewModel.ContinuousAccessEvent.FavoriteUpdated -> handleFavoriteUpdated(it.updatedFavoriteProperty)
        }
    }
}
