/*
 * Keeps the map home-card state in a StateFlow that starts at Loading and changes only through the
 * public reduce, which applies one Mutation at a time. SetPresentedHomeCard replaces whatever
 * state exists with a fresh Ready. The favorite and expand mutations leave Loading untouched, so
 * they only take effect after homes have been presented. UI code reads the read-only state flow.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.logging.Lager
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Defines the interface for mutating state within the context of map home cards
 */
class MapHomeCardStateHolder @Inject constructor() {

    private val log = Lager("MapHomeCardStateHolder")

    sealed class Mutation {
        // indicates the home cards to present, along with the mobile config that applies to them
        data class SetPresentedHomeCard(
            val selectedHomes: List<HomeCardData> = emptyList(),
            val mobileConfigV2: MobileConfigV2? = null
        ) : Mutation()

        data class ReflectFavoriteState(val propertyId: Long, val favorite: Boolean) : Mutation()

        data class SetExpanded(val expanded: Boolean) : Mutation()
    }

    private val _state: MutableStateFlow<MapHomeCardState> =
        MutableStateFlow(MapHomeCardState.Loading)

    val state: StateFlow<MapHomeCardState> = _state

    /**
     * updates [state] by attaching a mutation type and then reducing
     */
    fun reduce(mutation: Mutation) {
        // The update call reruns the lambda in a compare-and-set loop, so the chosen reducer
        // always works from the current value.
        _state.update { state ->
            when (mutation) {
                is Mutation.SetPresentedHomeCard -> reduce(mutation)
                is Mutation.ReflectFavoriteState -> reduce(mutation, state)
                is Mutation.SetExpanded -> reduce(mutation, state)
            }
        }
    }

    /**
     * Builds Ready with the defaults for timestamp (null) and isExpanded (false), so presenting
     * new homes also collapses the card.
     */
    private fun reduce(mutation: Mutation.SetPresentedHomeCard): MapHomeCardState {
        return MapHomeCardState.Ready(mutation.selectedHomes, mutation.mobileConfigV2)
    }

    private fun reduce(
        mutation: Mutation.ReflectFavoriteState,
        state: MapHomeCardState
    ): MapHomeCardState {
        // While the state is Loading, the favorite change is dropped rather than queued.
        return when (state) {
            MapHomeCardState.Loading -> state
            is MapHomeCardState.Ready -> {
                val updatedHomes = state.selectedHomes.map { home ->
                    if (home.propertyId == mutation.propertyId) {
                        // The same HomeCardData objects are changed in place and kept in the list,
                        // so the new list equals the old one element by element.
                        home.isFavorited = mutation.favorite
                        home.home.favoriteType =
                            if (mutation.favorite) FavoritePropertyType.FAVORITE.id else FavoritePropertyType.NEUTRAL.id
                    }
                    home
                }
                // The new timestamp is what makes this Ready differ from the previous one, so the
                // StateFlow emits it even though the homes compare equal.
                state.copy(
                    selectedHomes = updatedHomes,
                    timestamp = Instant.now().toEpochMilli()
                )
            }
        }
    }

    /**
     * An expand or collapse requested while Loading is ignored. Once the state is Ready, only
     * isExpanded changes.
     */
    private fun reduce(mutation: Mutation.SetExpanded, state: MapHomeCardState): MapHomeCardState {
        return when (state) {
            MapHomeCardState.Loading -> state
            is MapHomeCardState.Ready -> state.copy(isExpanded = mutation.expanded)
        }
    }
}
