/*
 * Loads tour showing data for the home passed in the navigation arguments and exposes it as
 * Compose state. The use case is called only when the home carries a claimed-home id; otherwise a
 * fixed payload is shown.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SellerDashboardToursViewModel @Inject constructor(
    private val myHomeUseCase: MyHomeUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    var uiState by mutableStateOf<UiState<ShowingPayload>>(UiState.Loading())
        private set

    /**
     * Read at construction; a missing "home" argument throws, so the view model cannot be built
     * without it.
     */
    private val home = savedStateHandle.get<IHome>("home") ?: throw Throwable("Missing home")

    init {
        // Null both when the home is not a GISProtoHomeWrapper and when that wrapper returns no
        // claimed id.
        val claimedHomeId = (home as? GISProtoHomeWrapper)?.getClaimedHomeId()

        val showingsSingle = if (claimedHomeId != null) {
            myHomeUseCase.getShowings(claimedHomeId)
        } else {
            // Without a claimed id no request is made; a fixed payload is emitted so the state
            // still moves past Loading.
            Single.just(ShowingPayload(true))
        }

        showingsSingle.toUiState().subscribeScoped(
        ) {
            // The emitted UiState replaces the initial Loading value.
            uiState = it
        }
    }
}
