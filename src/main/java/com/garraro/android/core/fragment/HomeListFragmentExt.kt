/*
 * Forwards HomeListViewModel's continuous-access events to a callback: each FavoriteUpdated event
 * passes its updated favorite property to handleFavoriteUpdated.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import kotlinx.coroutines.launch

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
fun HomeListFragment.collectHomeListViewModelEvents(
    homeListViewModel: HomeListViewModel,
    handleFavoriteUpdated: (UpdatedFavoriteProperty) -> Unit
) {
    lifecycleScope.launch {
        // Collection runs only while the view lifecycle is at least CREATED, and is cancelled when
        // the view lifecycle drops below that.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            homeListViewModel.continuousAccessEvent.collect { event ->
                when (event) {
                    is HomeListViewModel.ContinuousAccessEvent.FavoriteUpdated -> handleFavoriteUpdated(
                        event.updatedFavoriteProperty
                    )
                }
            }
        }
    }
}
