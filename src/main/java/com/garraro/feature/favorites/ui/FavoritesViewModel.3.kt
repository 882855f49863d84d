package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.mapper.ShortlistMapper
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class FavoritesViewModel(
    private val getHomeCardList: GetHomeCardListUseCase,
    private val eventEmitter: FavoritesEventEmitter,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val shortlistMapper: ShortlistMapper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val favoritesPageTracker: FavoritesPageTracker,
) : ViewModel(),
    FavoritesUiHandler {

    private val stateHolder = FavoritesStateHolder()
    private val state: StateFlow<FavoritesState> = stateHolder.state
    /** Cached references for rebuilding shortlist when returning from expanded view. */
    private lateinit var allHomesMap: Map<Long, GISHome>
    private val currentShortlistIds = mutableSetOf<Long>()
    /**
     * Null until the shortlist is first expanded.
     */
    private var previousReadyState: FavoritesState.Ready? = null

    fun getCobuyerPhotoUrl(): String? =
        loginGroupsInfoUtil.getCobuyer()?.imageUrl

    fun refreshCobuyerInfo() {
        val cobuyerName = getCobuyerName()
        stateHolder.reduce(
            FavoritesStateHolder.Mutation.UpdateCobuyerInfo(
                cobuyerName,
                cobuyerName.isNotEmpty(),
                getCobuyerPhotoUrl(),
                loginGroupsInfoUtil.hasPendingCobuyerInvite()
            )
        )
    }

    override fun onBackClick() {
        // Back is only handled here in ShortlistExpanded. Other states ignore it.
        if (state.value is FavoritesState.ShortlistExpanded) {
            onBackFromShortlistExpanded()
        }
    }

    override fun onAddProfileClick() {
        favoritesPageTracker.trackTopLevelFavoritesAddCobuyerButtonClick()
        eventEmitter.tryEmit(FavoritesEventEmitter.Event.NavigateToGroupSettings)
    }

    // ── Toggle actions ───────────────────────────────────────────────

    override fun onMapClick() {
        val currentReadyState = getReadyStateValue()

        // The event is tracked from the mode being left: with the map shown, this click switches
        // to the list. With no Ready state, it counts as a map click and the toggle still runs.
        if (currentReadyState?.showMapView == true) {
            favoritesPageTracker.trackTopLevelFavoritesListButtonClick()
        } else {
            favoritesPageTracker.trackTopLevelFavoritesMapButtonClick()
        }

        stateHolder.reduce(FavoritesStateHolder.Mutation.ToggleMapView)
    }

    override fun onToggleTabletList() {
        // The toggle is only applied in the Ready state.
        val readyState = getReadyStateValue() ?: return

        // Same inverted tracking as onMapClick: showListWithMap true means this click hides the
        // list.
        if (readyState.showListWithMap) {
            favoritesPageTracker.trackTopLevelFavoritesMapButtonClick()
        } else {
            favoritesPageTracker.trackTopLevelFavoritesListButtonClick()
        }

        stateHolder.reduce(FavoritesStateHolder.Mutation.ToggleTabletList)
    }

    /**
     * "View Shortlist" in the CTA sub-header.
     *   - In ShortlistExpanded → collapse back to the Ready state.
     *   - In Ready + Map view → toggle back to the list.
     *   - In Ready (list view) or Loading → navigate to favorites.
     *   - Otherwise → nothing.
     */
    fun onViewShortlistClick() {
        when (val current = state.value) {
            is FavoritesState.ShortlistExpanded -> {
                onBackFromShortlistExpanded()
            }

            is FavoritesState.Ready -> {
                if (current.showMapView) {
                    onMapClick()
                } else {
                    viewModelScope.launch {
                        getEventEmitter().tryEmit(FavoritesEventEmitter.Event.NavigateToFavorites)
                    }
                }
            }

            is FavoritesState.Loading -> {
                viewModelScope.launch {
                    getEventEmitter().tryEmit(FavoritesEventEmitter.Event.NavigateToFavorites)
                }
            }

            else -> Unit
        }
    }

    override fun onLogInClick() {
        viewModelScope.launch {
            getEventEmitter().tryEmit(FavoritesEventEmitter.Event.AttemptLogin)
        }
    }

    override fun onFindHomesClick() {
        viewModelScope.launch {
            getEventEmitter().tryEmit(FavoritesEventEmitter.Event.NavigateToSearch)
        }
    }

    // ── Shortlist info dialog ────────────────────────────────────────

    override fun onMyShortListInfoClick() {
        favoritesPageTracker.trackTopLevelFavoritesShortlistInfoButtonClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.ShowShortlistInfoDialog)
    }

    fun onShortlistInfoDialogDismiss() {
        stateHolder.reduce(FavoritesStateHolder.Mutation.HideShortlistInfoDialog)
    }

    // ── Shortlist expanded ───────────────────────────────────────────

    override fun onMyShortListExpandClick() {
        val currentReady = getReadyStateValue() ?: return

        favoritesPageTracker.trackTopLevelFavoritesViewAllShortlistClick()

        // Saved before the async mapping so onBackFromShortlistExpanded can restore this exact
        // Ready state, including the map or list mode and the dialog flags.
        previousReadyState = currentReady

        viewModelScope.launch {
            try {
                // Ids with no entry in allHomesMap are dropped, and the rest keep the set's
                // insertion order. If allHomesMap was never assigned, this access throws and the
                // catch leaves the compact Ready state shown.
                val homes = currentShortlistIds.mapNotNull { allHomesMap[it] }
                val shortlistCards = getHomeCardList(homes)
                stateHolder.reduce(
                    FavoritesStateHolder.Mutation.ShowShortlistExpanded(
                        shortlist = shortlistCards,
                        maxShortlistSize = currentReady.maxShortlistSize
                    )
                )
                getFavoritesPageTracker().trackTopLevelFavoritesExpandedShortlistImpression(
                    shortlistCards.size
                )
            } catch (e: Exception) {
                // Mapping failed — stay on the compact Ready state
            }
        }
    }

    fun onBackFromShortlistExpanded() {
        // Tracked right away, even if the restore later fails or is skipped.
        favoritesPageTracker.trackTopLevelFavoritesExpandedShortlistBackButtonClick()
        viewModelScope.launch {
            try {
                val config = mobileConfigUseCase.getCurrentMobileConfig().await()
                val homes = currentShortlistIds.mapNotNull { allHomesMap[it] }
                // The compact list is rebuilt from currentShortlistIds rather than reused, so
                // shortlist changes made while expanded show up after going back.
                val compactShortlist = shortlistMapper.toShortlistItems(homes, config)
                // With no saved Ready state nothing is reduced, and the screen stays in
                // ShortlistExpanded.
                previousReadyState?.let { readyState ->
                    stateHolder.reduce(
                        FavoritesStateHolder.Mutation.RestorePreviousState(
                            readyState.copy(
                                shortlist = compactShortlist
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // On a config or mapping failure, the Ready state saved at expand time is restored
                // with its old shortlist.
                previousReadyState?.let {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.RestorePreviousState(it))
                }
            }
        }
    }

    override fun onShortListItemClick(propertyId: Long) {
        viewModelScope.launch {
            val readyState = getReadyStateValue() ?: return@launch

            // Looks up the item in the compact Ready shortlist. An unknown id, or a state that is
            // not Ready, emits and tracks nothing.
            val item = readyState.shortlist
                .find { it.propertyId == propertyId }

            item?.let {
                getFavoritesPageTracker().trackTopLevelFavoritesShortlistThumbnailClick(
                    propertyId,
                    it.home.rentalsInfo?.rentalsId ?: ""
                )
                getEventEmitter().tryEmit(
                    FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                        it.home,
                        0
                    )
                )
            }
        }
    }

}
