/*
 * Loads listings similar to the home passed in the navigation arguments and exposes them as two
 * Compose-observable states: card display data and the underlying home objects. Both states come
 * from the same use-case result, split by pair position, and the home-object state backs lookups
 * by property id.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import javax.inject.Inject

class SellerDashboardSimilarHomesViewModel @Inject constructor(
    private val myHomeUseCase: MyHomeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts in Loading so the card list shows progress before the first emission; only this class
     * can assign it.
     */
    var uiStateHomeCardData by mutableStateOf<UiState<List<HomeCardData>>>(UiState.Loading())
        private set

    var uiStateSimilarHomes by mutableStateOf<UiState<List<IHome>>>(UiState.Initialized())

    /**
     * Read once at construction; a missing "home" argument throws, so the view model cannot be
     * created without it.
     */
    private val home = savedStateHandle.get<IHome>("home") ?: throw Throwable("Missing home")

    init {
        myHomeUseCase.getSimilarListing(
            home.propertyId,
            home.listingId
        ).run {
            // Each element is a pair whose second half feeds the cards; only this chain logs
            // errors.
            map { it.map { homeData -> homeData.second } }.toUiState().subscribeScoped(
                { Logger.exception(it) },
            ) {
                uiStateHomeCardData = it
            }

            // Separate subscription to the same source, keeping the first half of each pair for
            // getSimilarHome.
            map { it.map { homeData -> homeData.first } }.toUiState().subscribeScoped {
                uiStateSimilarHomes = it
            }
        }
    }

    /**
     * Returns null until similar homes have loaded, or when no loaded home has this property id;
     * with duplicate ids the first match wins.
     */
    fun getSimilarHome(propertyID: Long): IHome? =
        (uiStateSimilarHomes as? UiState.DataLoaded)?.data?.firstOrNull { it.propertyId == propertyID }
}
