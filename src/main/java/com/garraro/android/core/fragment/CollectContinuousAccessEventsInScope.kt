package com.garraro.android.core.fragment

import com.garraro.android.core.viewmodel.home.HomeSearchMapViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each favorite change of the map's view model to the fragment. Suspends until the flow
 * completes or the calling coroutine is cancelled.
 */
internal suspend fun CoroutineScope.collectContinuousAccessEventsInScope(fragment: HomeSearchMapFragment) {
    fragment.homeSearchMapViewModel.continuousAccessEvent.collect { event ->
        when (event) {
            is HomeSearchMapViewModel.ContinuousAccessEvent.FavoriteUpdated ->
                fragment.handleFavoriteUpdated(event.updatedFavoriteProperty)
        }
    }
}
