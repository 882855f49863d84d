/*
 * Passes each favorite-update event from the view model to a handler the caller supplies. It does
 * this while the fragment's view lifecycle is at least CREATED.
 */
package com.garraro.android.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty

import kotlinx.coroutines.launch

fun HomeListFragment.collectHomeListViewModelEvents(
    homeListViewModel: HomeListViewModel,
    handleFavoriteUpdated: (UpdatedFavoriteProperty) -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle stops collecting when the view lifecycle falls below CREATED and
        // starts again on re-entry, so no event reaches a view that is gone.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            homeListViewModel.continuousAccessEvent.collect { event ->
                when (event) {
                    is HomeListViewModel.ContinuousAccessEvent.FavoriteUpdated -> {
                        handleFavoriteUpdated(event.updatedFavoriteProperty)
                    }
                }
            }
        }
    }
}
