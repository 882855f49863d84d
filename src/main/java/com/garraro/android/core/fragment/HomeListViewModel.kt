/*
 * Forwards favorite updates from FavoritesDataEventRelay as ContinuousAccessEvent.FavoriteUpdated
 * on its own SharedFlow. Collection starts in init and runs in viewModelScope, so it keeps running
 * until the view model is cleared.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class HomeListViewModel @Inject constructor(
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : ViewModel() {

    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(val updatedFavoriteProperty: UpdatedFavoriteProperty) : ContinuousAccessEvent()
    }

    /**
     * This flow has no replay and no buffer. emit suspends until every current subscriber has
     * taken the value, and a value emitted while nobody is collecting is dropped.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    init {
        collectFavoritesDataEvents()
    }

    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay
                .event
                .collect { event ->
                    when (event) {
                        is FavoritesDataEventRelay.Event.FavoriteUpdated -> _continuousAccessEvent.emit(
                            ContinuousAccessEvent.FavoriteUpdated(
                                event.updatedFavoriteProperty
                            )
                        )
                    }
                }
        }
    }
}
