/*
 * Keeps the map's display settings (map properties, options, UI settings, DYOS flags, centering
 * flag and TalkBack bouncer flag) in a StateFlow that callers observe through state and change
 * only by passing a Mutation to reduce. The public reduce dispatches each mutation to a private
 * overload inside one atomic update. Every overload copies the current Ready state with a few
 * fields changed. When the current value is not Ready, it first falls back to a Ready state built
 * from MapConstants.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.maps.android.compose.MapType
import com.garraro.android.feature.search.ui.map.map.logic.MapConstants
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MapPropertiesStateHolder @Inject constructor() {

    private val log = Lager("MapPropertiesStateHolder")

    sealed class Mutation {
        data class SetMapType(val mapType: MapType) : Mutation()
        data class SetDyosActive(val active: Boolean, val userActivated: Boolean) : Mutation()
        data class SetLocationMarker(val isMyLocationEnabled: Boolean) : Mutation()
        data object CenterMapOnUser : Mutation()
        data class SetCenteringOnUser(val isCentering: Boolean) : Mutation()
        data class SetTalkBackBouncerEnabled(val enabled: Boolean) : Mutation()
    }

    /**
     * This value is both the initial state and the base any reducer uses when the current value is
     * not Ready, so a mutation in that case keeps only its own change over the defaults.
     */
    private val defaultReadyState = MapPropertiesState.Ready(
        MapConstants.DEFAULT_MAP_PROPERTIES,
        MapConstants.DEFAULT_MAP_OPTIONS,
        MapConstants.DEFAULT_MAP_UI_SETTINGS,
        MapConstants.DEFAULT_DYOS_ACTIVE,
        MapConstants.DEFAULT_DYOS_USER_ACTIVATED,
        talkBackBouncerIsOn = MapConstants.DEFAULT_TALK_BACK_ENABLED
    )

    private val _state: MutableStateFlow<MapPropertiesState> = MutableStateFlow(defaultReadyState)
    val state: StateFlow<MapPropertiesState> = _state

    /**
     * update may run its lambda again if another caller changed the value at the same moment, so
     * the overloads must stay free of side effects; the exhaustive when forces a new branch for
     * every added Mutation subtype.
     */
    fun reduce(mutation: Mutation) {
        _state.update {
            when (mutation) {
                is Mutation.SetMapType -> reduce(mutation, it)
                is Mutation.SetDyosActive -> reduce(mutation, it)
                is Mutation.CenterMapOnUser -> reduce(mutation, it)
                is Mutation.SetLocationMarker -> reduce(mutation, it)
                is Mutation.SetCenteringOnUser -> reduce(mutation, it)
                is Mutation.SetTalkBackBouncerEnabled -> reduce(mutation, it)
            }
        }
    }

    private fun reduce(mutation: Mutation.SetMapType, stateValue: MapPropertiesState): MapPropertiesState {
        // Example: from a non-Ready value, SetMapType(MapType.SATELLITE) gives the default Ready
        // state with only mapType set to SATELLITE.
        val state = (stateValue as? MapPropertiesState.Ready) ?: defaultReadyState
        return state.copy(properties = state.properties.copy(mapType = mutation.mapType))
    }

    private fun reduce(mutation: Mutation.SetDyosActive, stateValue: MapPropertiesState): MapPropertiesState {
        val state = (stateValue as? MapPropertiesState.Ready) ?: defaultReadyState
        // Both DYOS flags are replaced together, so a caller must always pass the userActivated
        // value it wants kept.
        return state.copy(dyosActive = mutation.active, dyosUserActivated = mutation.userActivated)
    }

    private fun reduce(mutation: Mutation.SetLocationMarker, stateValue: MapPropertiesState): MapPropertiesState {
        val state = (stateValue as? MapPropertiesState.Ready) ?: defaultReadyState
        return state.copy(properties = state.properties.copy(isMyLocationEnabled = mutation.isMyLocationEnabled))
    }

    private fun reduce(mutation: Mutation.CenterMapOnUser, stateValue: MapPropertiesState): MapPropertiesState {
        val state = (stateValue as? MapPropertiesState.Ready) ?: defaultReadyState
        // This mutation turns on only the location layer; isCenteringOnUserLocation is left
        // unchanged and is set separately through SetCenteringOnUser.
        return state.copy(properties = state.properties.copy(isMyLocationEnabled = true))
    }

    private fun reduce(mutation: Mutation.SetCenteringOnUser, stateValue: MapPropertiesState): MapPropertiesState {
        val state = (stateValue as? MapPropertiesState.Ready) ?: defaultReadyState
        return state.copy(isCenteringOnUserLocation = mutation.isCentering)
    }

    private fun reduce(mutation: Mutation.SetTalkBackBouncerEnabled, stateValue: MapPropertiesState): MapPropertiesState {
        val state = (stateValue as? MapPropertiesState.Ready) ?: defaultReadyState
        return state.copy(talkBackBouncerIsOn = mutation.enabled)
    }
}
