/*
 * Loads listings similar to the home passed in through SavedStateHandle and exposes them as two
 * Compose states: card display data and the underlying home models. Both states are fed from one
 * similar-listing stream of pairs, split by pair element. getSimilarHome reads the home-model
 * state back to look up a home by property id.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellerDashboardSimilarHomesViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as Loading, so the card UI shows a loading state until the first emission arrives.
     */
    private val _uiStateHomeCardData: MutableState<
        UiState<List<HomeCardData>>,
        > = mutableStateOf(UiState.Loading())
    val uiStateHomeCardData: State<UiState<List<HomeCardData>>> = _uiStateHomeCardData

    /**
     * Starts as Initialized rather than Loading, and getSimilarHome returns null until this state
     * becomes DataLoaded.
     */
    private val _uiStateSimilarHomes: MutableState<
        UiState<List<IHome>>,
        > = mutableStateOf(UiState.Initialized())
    val uiStateSimilarHomes: State<UiState<List<IHome>>> = _uiStateSimilarHomes

    /**
     * A missing "home" argument throws during construction. This initializer must stay above the
     * init block, because Kotlin runs initializers in declaration order and init reads home.
     */
    private val home = savedStateHandle.get<IHome>("home") ?: throw Throwable("Missing home")
    init {
        val similarListing = myHomeUseCase.getSimilarListing(
            home.propertyId,
            home.listingId
        )

        // The second element of each pair feeds the card list, and stream errors are passed to
        // Logger.
        subscribeScoped(
            similarListing
                .map { homeDatas ->
                    homeDatas.map { it.second }
                }
                .toUiState(),
            { error -> Logger.exception(error) }
        ) { _uiStateHomeCardData.value = it }

        // The first element of each pair feeds the home list, and the explicit type argument types
        // the mapped list as List<IHome>. No error callback is passed for this subscription.
        subscribeScoped(
            similarListing
                .map<List<IHome>> { homeDatas ->
                    homeDatas.map { it.first }
                }
                .toUiState(),
        ) { _uiStateSimilarHomes.value = it }
    }

    /**
     * Returns the first home whose propertyId matches, or null when the list is not loaded or has
     * no match. For example, in the Loading or Initialized state it returns null even for a valid
     * id.
     */
    fun getSimilarHome(propertyID: Long): IHome? =
        uiStateSimilarHomes.value
            .let { it as? UiState.DataLoaded<List<IHome>> }
            ?.data
            ?.find { home -> home.propertyId == propertyID }

}
