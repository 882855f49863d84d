package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * State holders manage and provide the current [RegionsState] of the UI, and provide the opportunity
 * for the state to change through mutation [Mutation]s.
 */
class RegionsStateHolder @Inject constructor() {
    private val log = Lager("RegionsStateHolder")

    /**
     * Mutable holder of the current state. Ensure the state is initialized on construction in order
     * to simplify null checking.
     */
    private val _state: MutableStateFlow<RegionsState> = MutableStateFlow(RegionsState.Loading)

    /**
     * Public immutable view of the current state. UI elements will observe this to display the state
     * correctly.
     */
    val state: StateFlow<RegionsState> = _state

    /**
     * Mutations describe incremental changes to the state in order to ensure that the state only
     * changes in a predictable way. Each mutation can have access to the previous state during
     * reduction in order to evaluate the next state.
     */
    sealed class Mutation {
        /**
         * An empty list still moves the state to Ready, with no polylines.
         */
        data class SetRegions(val polylines: List<List<LatLng>>) : Mutation()
    }

    /**
     * Take the current state and apply the [mutation] to it while ensuring an atomic update
     * of the state; the next state will be based on the current state (before the update).
     */
    fun reduce(mutation: Mutation) {
        // Guarantee an atomic update
        _state.update { currentState ->

            return@update when (mutation) {
                // Replaces the current regions with the polylines from the mutation.
                is Mutation.SetRegions -> reduce(mutation)
            }
        }
    }

    /**
     * update may rerun its lambda when another writer races, so this must stay free of side
     * effects. It ignores the current state, so each mutation fully replaces it.
     */
    private fun reduce(regions: Mutation.SetRegions): RegionsState {
        // StateFlow compares values with equals, so polylines equal to the current Ready value do
        // not notify collectors.
        return RegionsState.Ready(regions.polylines)
    }
}
