/*
 * Reacts to each favorite change by first evicting the changed home from the activity's cache and
 * then updating its favorite flag in the current search results, both keyed by property id.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies favorite updates to the cached home and the current search results.
 */
internal class FavoritesDataEventCollector(
    private val activity: SearchActivity
) : FlowCollector<FavoritesDataEventRelay.Event> {

    override suspend fun emit(event: FavoritesDataEventRelay.Event) {
        when (event) {
            is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                event.updatedFavoriteProperty.let {
                    activity.ejectHomeFromCache.invoke(it.propertyId)
                    // Only a currentType of 1 counts as favorited; any other value clears the
                    // flag.
                    activity.setHomeFavoriteTypeInCurrentResultsByKey(
                        it.propertyId,
                        it.currentType == 1 // 1 indicates favorite
                    )
                }
            }
        }
    }
}
