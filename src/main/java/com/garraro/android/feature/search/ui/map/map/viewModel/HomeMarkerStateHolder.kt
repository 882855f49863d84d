/*
 * Holds the map marker state in a StateFlow and changes it only through reduce, which applies one
 * Mutation at a time through update. The state starts as Loading, and only SetSearchResult moves
 * it to Ready. The other mutations leave Loading unchanged, so viewport bounds, sold levels or
 * banner dismissals sent before the first search result are dropped. Once the state is Ready, each
 * mutation copies the current value and changes only its own fields.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class HomeMarkerStateHolder @Inject constructor() {

    /**
     * The public reduce matches each subclass to the private reduce overload with the same
     * mutation type.
     */
    sealed class Mutation {
        data class SetSearchResult(
            val combinedMarkerStates: List<CombinedMarkerState>,
            val homesShown: Int? = null,
            val isRental: Boolean = false,
            val hasCanadianHomes: Boolean = false,
        ) : Mutation()

        data class SetViewportBounds(val bounds: LatLngBounds?) : Mutation()

        data class SetSoldPinsLevel(val soldPinsLevel: SoldPinsLevel) : Mutation()

        data object DismissZoomedInBanner : Mutation()
    }

    /**
     * Starts as Loading, so observers see no markers until the first SetSearchResult arrives.
     */
    private val _state = MutableStateFlow<HomeMarkerState>(HomeMarkerState.Loading)
    val state: StateFlow<HomeMarkerState> = _state

    /**
     * update may run the lambda more than once if another caller changes the value at the same
     * time, so each private reduce must depend only on the state it is given.
     */
    fun reduce(mutation: Mutation) {
        _state.update {
            when (mutation) {
                is Mutation.SetSearchResult -> reduce(mutation, it)
                is Mutation.SetSoldPinsLevel -> reduce(mutation, it)
                is Mutation.DismissZoomedInBanner -> reduce(mutation, it)
                is Mutation.SetViewportBounds -> reduce(mutation, it)
            }
        }
    }

    private fun reduce(mutation: Mutation.SetSearchResult, stateValue: HomeMarkerState): HomeMarkerState =
        when (val current = stateValue) {
            is HomeMarkerState.Loading -> {
                // The first result leaves sold level, banner dismissal and viewport at their
                // defaults. homesShown falls back to the marker count, so 25 markers with a null
                // homesShown give 25.
                HomeMarkerState.Ready(
                    mutation.combinedMarkerStates,
                    mutation.homesShown ?: mutation.combinedMarkerStates.size,
                    isRental = mutation.isRental,
                    hasCanadianHomes = mutation.hasCanadianHomes,
                )
            }

            is HomeMarkerState.Ready -> {
                // Keeps the sold level, banner dismissal and viewport bounds already set, and
                // replaces only the fields that come from the search.
                current.copy(
                    combinedMarkerStates = mutation.combinedMarkerStates,
                    homesShown = mutation.homesShown ?: mutation.combinedMarkerStates.size,
                    viewportBounds = current.viewportBounds,
                    isRental = mutation.isRental,
                    hasCanadianHomes = mutation.hasCanadianHomes,
                )
            }
        }

    private fun reduce(mutation: Mutation.SetSoldPinsLevel, stateValue: HomeMarkerState) =
        when (val current = stateValue) {
            // Sold levels are only relevant to map pins, so are not stored in the loading state
            is HomeMarkerState.Loading -> current
            is HomeMarkerState.Ready -> {
                current.copy(
                    soldPinsLevel = mutation.soldPinsLevel,
                    // If the sold level is being reset, but the user previously dismissed the
                    // banner, we need to reset the dismissal so that the banner shows the next time
                    // the sold pins level is raised.  Otherwise propagate the current dismissal
                    // state.
                    userDismissedZoomedInBanner =
                        if (mutation.soldPinsLevel == SoldPinsLevel.NONE) {
                            false
                        } else {
                            current.userDismissedZoomedInBanner
                        },
                )
            }
        }

    private fun reduce(mutation: Mutation.DismissZoomedInBanner, stateValue: HomeMarkerState) =
        when (val current = stateValue) {
            // The zoomed in banner concept only applies to map pins, so is not relevant in the
            // loading state
            is HomeMarkerState.Loading -> current
            is HomeMarkerState.Ready -> {
                // Stays true until a SetSoldPinsLevel with NONE resets it.
                current.copy(userDismissedZoomedInBanner = true)
            }
        }

    private fun reduce(mutation: Mutation.SetViewportBounds, stateValue: HomeMarkerState) = when (val current = stateValue) {
        is HomeMarkerState.Loading -> current
        is HomeMarkerState.Ready -> {
            // A null bounds is stored as given, which clears any earlier viewport.
            current.copy(viewportBounds = mutation.bounds)
        }
    }
}
