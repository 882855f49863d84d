/*
 * Loads the showings payload for the home passed through SavedStateHandle and exposes it as a
 * Compose state that starts as Loading. Showings are fetched only for homes that carry a claimed
 * home id, and all other homes receive a default payload.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@HiltViewModel
class SellerDashboardToursViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(statsDUseCase) {

    private val _uiState: MutableState<UiState<ShowingPayload>> = mutableStateOf(UiState.Loading())
    val uiState: State<UiState<ShowingPayload>> = _uiState

    /**
     * Throws during construction when the "home" argument is absent, and it must precede init,
     * which reads it.
     */
    private val home = savedStateHandle.get<IHome>("home") ?: throw Throwable("Missing home")

    init {
        // This is null when the home is not a GISProtoHomeWrapper or has no claimed id.
        val claimedHomeId = (home as? GISProtoHomeWrapper)?.claimedHomeId
        // Without a claimed id, a ShowingPayload built with true is emitted at once instead of
        // calling the use case.
        val showings = claimedHomeId?.let { myHomeUseCase.getShowings(it) }
            ?: Single.just(ShowingPayload(true))
        subscribeScoped(showings.toUiState()) { _uiState.value = it }
    }
}
