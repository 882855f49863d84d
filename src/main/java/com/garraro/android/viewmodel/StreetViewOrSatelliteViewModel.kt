/*
 * Decides whether a property shows a street view or a satellite view: state starts as Loading,
 * then one use-case call posts either StreetView with its URL or SatelliteView.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.StreetViewUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.AccessLevel
import javax.inject.Inject

class StreetViewOrSatelliteViewModel
@Inject
constructor(
    statsDUseCase: StatsDUseCase,
    private val streetViewUseCase: StreetViewUseCase
) : BaseViewModel(statsDUseCase) {

    // Starts as Loading so observers have a value before the street view lookup posts a result.
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun getStreetViewOrSatelliteView(
        propertyId: Long,
        accessLevel: AccessLevel
    ) {
        // Either callback can post SatelliteView: the first does so unconditionally, the second
        // only when streetViewAvailable is false.
        subscribeScoped(
            streetViewUseCase.getStreetView(propertyId, accessLevel),
            {
                _state.postValue(State.SatelliteView)
            },
            { currentStreetView ->
                if (currentStreetView.streetViewAvailable)
                    _state.postValue(State.StreetView(currentStreetView.streetViewUrl))
                else
                    _state.postValue(State.SatelliteView)
            }
        )
    }

    sealed class State {
        data class StreetView(val url: String) : State()
        object SatelliteView : State()
        object Loading : State()
    }
}
