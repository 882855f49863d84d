/*
 * Refreshes the map marker of a favorite when the favorites relay reports a change. Only
 * FavoriteUpdated events act: the updated property's id goes to the view model's map event manager
 * as an UpdateMarker event, and all other event types are ignored.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.map.MapEventManager
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import kotlinx.coroutines.flow.FlowCollector

class HomeSearchFavoritesEventCollector(
    private val viewModel: HomeSearchActivityViewModel
) : FlowCollector<FavoritesDataEventRelay.Event> {

    override suspend fun emit(value: FavoritesDataEventRelay.Event) {
        if (value is FavoritesDataEventRelay.Event.FavoriteUpdated) {
            viewModel.mapEventManager.emitEvent(
                MapEventManager.MapEvent.UpdateMarker(value.updatedFavoriteProperty.propertyId)
            )
        }
    }
}
