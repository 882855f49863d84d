/*
 * Backs the map home card: UI callbacks and two background streams become intents, each intent is
 * passed with the current state to the executor, and any result it returns is reduced into the
 * state holder that publishes state. Both streams are collected from init: one rebuilds the card
 * list whenever the presented marker changes, the other reflects favorite updates from elsewhere.
 * Every intent runs in its own coroutine in viewModelScope, so the work is cancelled when the view
 * model is cleared, and if execute suspends, a later intent may reduce before an earlier one.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.homeCard.logic.GetPresentedHomeCardPropertyId
import com.garraro.android.feature.search.data.logic.GetSearchResult
import com.garraro.android.feature.search.data.map.homeCard.logic.GetHomeCardData
import com.garraro.android.rx.util.await
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

class MapHomeCardViewModel @Inject constructor(
    private val getPresentedHomeCardPropertyId: GetPresentedHomeCardPropertyId,
    val getHomeCardData: GetHomeCardData,
    val getSearchResult: GetSearchResult,
    val mobileConfigUseCase: MobileConfigUseCase,
    private val stateHolder: MapHomeCardStateHolder,
    private val executor: MapHomeCardIntentExecutor,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val tracker: SearchActivityTracker
) : ViewModel(), MapHomeCardUiHandler {

    /**
     * Read from the holder on every access, so each execution sees the state current at that
     * moment rather than a cached copy.
     */
    val state: StateFlow<MapHomeCardState> get() = stateHolder.state

    init {
        observePresentedHomeCard()
        observeFavoritesDataEvents()
    }

    private fun observePresentedHomeCard() =
        viewModelScope.launch {
            // Each emission rebuilds the whole list. Null data or a null propertyIdsInMarker gives
            // an empty list, which is still sent as SetPresentedHomeCard. Only the first search
            // result snapshot is read, and a null favoriteType becomes 0. For example, homes [{id
            // 5, favoriteType null}] give the map {5: 0}, so marker ids [5, 9] load card 5 with
            // override 0 and card 9 with override null.
            getPresentedHomeCardPropertyId().collect { data ->
                val searchResults = getSearchResult().firstOrNull()?.homes
                // Favorite type per property id from the current search result
                val searchResultsTypeMap = searchResults?.associate { it.propertyId to (it.favoriteType ?: 0) } ?: emptyMap()
                val homeCardDataList = data?.propertyIdsInMarker?.map { id ->
                    getHomeCardData(id, isSearchListHomeCard = false, overrideFavoriteType = searchResultsTypeMap[id])
                } ?: emptyList()
                // The config is awaited on every emission, after the card data is built, so each
                // SetPresentedHomeCard carries the config as of that emission.
                val currentMobileConfig = mobileConfigUseCase.getCurrentMobileConfig().await()
                executeAndReduce(MapHomeCardIntentExecutor.Intent.SetPresentedHomeCard(homeCardDataList, currentMobileConfig))
            }
        }

    private fun observeFavoritesDataEvents() =
        viewModelScope.launch {
            // Only FavoriteUpdated is acted on. The event is dropped unless the state is Ready and
            // the property is among selectedHomes. favorite is true only when currentType equals
            // the FAVORITE id.
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        (state.value as? MapHomeCardState.Ready)
                            ?.selectedHomes?.firstOrNull { it.propertyId == event.updatedFavoriteProperty.propertyId }
                            ?.let {
                                executeAndReduce(
                                    MapHomeCardIntentExecutor.Intent.ReflectFavoriteState(
                                        propertyId = it.propertyId,
                                        favorite = event.updatedFavoriteProperty.currentType == FavoritePropertyType.FAVORITE.id
                                    )
                                )
                            }
                    }
                }
            }
        }

    // region UI Handler

    override fun onHomeCardDismiss() {
        executeAndReduce(MapHomeCardIntentExecutor.Intent.DismissHomeCard)
    }

    override fun onHomeCardClick(propertyId: Long, photoPosition: Int) {
        executeAndReduce(
            MapHomeCardIntentExecutor.Intent.ActivateHomeCard(
                propertyId = propertyId,
                photoPosition = photoPosition
            )
        )
    }

    override fun onHomeShare(propertyId: Long) {
        executeAndReduce(MapHomeCardIntentExecutor.Intent.ShareHome(propertyId))
    }

    override fun onFavoriteClick(home: IHome, isFavorite: Boolean) {
        val propertyId = home.propertyId
        // The lambda is handed to the executor, which decides whether and when it calls
        // unfavoriteCard. The tracker is given the negation of isFavorite.
        executeAndReduce(MapHomeCardIntentExecutor.Intent.SetFavoriteState(propertyId, isFavorite) { unfavoriteCard(propertyId) })
        tracker.trackHomeCardFavoriteClick(!isFavorite, home)
    }

    /**
     * Sets isFavorited on the matching home object in place. No reduce call is made, so the state
     * flow is given no new value for this change.
     */
    private fun unfavoriteCard(propertyId: Long) {
        (state.value as? MapHomeCardState.Ready)
            ?.selectedHomes?.firstOrNull { it.propertyId == propertyId }
            ?.isFavorited = false
    }

    override fun onHomeCardImpression(home: IHome) {
        executeAndReduce(MapHomeCardIntentExecutor.Intent.TrackHomeCardImpression(home))
    }

    override fun onSetExpanded(expanded: Boolean) {
        executeAndReduce(MapHomeCardIntentExecutor.Intent.SetExpanded(expanded))
    }

    override fun onSwipeNextPhoto(home: HomeCardData, nextPhotoNum: Int, firstSwipe: Boolean) {
        // Photo swipes are only tracked; they produce no intent and change no state.
        tracker.trackSwipeNextPhoto(home.propertyId, nextPhotoNum, firstSwipe, home.isCentauriListing)
    }

    override fun onSwipePrevPhoto(home: HomeCardData, prevPhotoNum: Int, firstSwipe: Boolean) {
        tracker.trackSwipePrevPhoto(home.propertyId, prevPhotoNum, firstSwipe, home.isCentauriListing)
    }

    override fun onHomeCardCtaClick(home: IHome) {
        // Only rental homes produce an intent; a click on any other home does nothing.
        when {
            home.isRental() -> {
                executeAndReduce(
                    MapHomeCardIntentExecutor.Intent.LaunchRentalsTourFlow(
                        home,
                        "RENTALS_MAP_HOME_CARD_REQUEST_TOUR"
                    )
                )
            }
        }
    }

    // endregion

    fun executeAndReduce(intent: MapHomeCardIntentExecutor.Intent) {
        viewModelScope.launch {
            // The state is read when the coroutine runs, not when the call is made. A null result
            // from execute means the state is left unchanged.
            executor.execute(state.value, intent)?.let {
                stateHolder.reduce(it)
            }
        }
    }
}
