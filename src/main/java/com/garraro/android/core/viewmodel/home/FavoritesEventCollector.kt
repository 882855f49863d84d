/*
 * Flow collector that turns each FavoriteUpdated event into a map UpdateMarker event carrying that
 * property's id.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import kotlinx.coroutines.flow.FlowCollector

class FavoritesEventCollector(
    private val viewModel: HomeSearchActivityViewModel
) : FlowCollector<FavoritesDataEventRelay.Event> {
    override suspend fun emit(event: FavoritesDataEventRelay.Event) {
        // Events of any other type match no branch and are ignored.
        when (event) {
            is FavoritesDataEventRelay.Event.FavoriteUpdated -> viewModel.mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.UpdateMarker(event.updatedFavoriteProperty.propertyId))
        }
    }
}
