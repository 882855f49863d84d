/*
 * Chooses between a street view and a satellite view for one property: a single use-case lookup
 * moves the state from Loading to either StreetView with its URL or SatelliteView.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.StreetViewUseCase
import com.garraro.android.core.model.AccessLevel
import javax.inject.Inject

class StreetViewOrSatelliteViewModel @Inject constructor(
private val streetViewUseCase: StreetViewUseCase
) : BaseViewModel() {

    sealed class State {
        object Loading : State()
        data class StreetView(val url: String): State()
        object SatelliteView: State()
    }

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * A failed lookup also falls back to SatelliteView rather than leaving the state at Loading.
     */
    fun getStreetViewOrSatelliteView(propertyId: Long, accessLevel: AccessLevel) {
        // Determine what type of view we want to display
        subscribeScoped(single = streetViewUseCase.getStreetView(propertyId, accessLevel), onError = {
            _state.postValue(State.SatelliteView)
        }, onSuccess = { currentStreetView ->
            when(currentStreetView.streetViewAvailable) {
                true -> {
                    // Only an available street view uses the returned URL.
                    _state.postValue(State.StreetView(currentStreetView.streetViewUrl))
                }
                false -> {
                    _state.postValue(State.SatelliteView)
                }
            }
        })
    }
}
