package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.feature.favorites.domain.ListingFilter
import com.garraro.feature.favorites.domain.useCases.AddToShortlistUseCase
import com.garraro.feature.favorites.domain.useCases.ApplyFiltersUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesFilterPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesSortPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.GetCommentedHomesUseCase
import com.garraro.feature.favorites.domain.useCases.GetFavoritesUseCase
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase
import com.garraro.feature.favorites.domain.useCases.GetSharedFavoritesUseCase
import com.garraro.feature.favorites.domain.useCases.SortHomesUseCase
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.mapper.ShortlistMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.reactive.asFlow

class FavoritesViewModel @Inject constructor(
    private val stateHolder: FavoritesStateHolder,
    private val getCurrentLogin: GetCurrentLoginUseCase,
    private val getFavorites: GetFavoritesUseCase,
    private val getSharedFavorites: GetSharedFavoritesUseCase,
    private val getCommentedHomes: GetCommentedHomesUseCase,
    private val getHomeCardList: GetHomeCardListUseCase,
    private val snackbarHandler: FavoritesSnackbarHandler,
    val eventEmitter: FavoritesEventEmitter,
    private val applyFilters: ApplyFiltersUseCase,
    private val favoritesFilterPreferences: FavoritesFilterPreferencesUseCase,
    private val sortHomesUseCase: SortHomesUseCase,
    private val sortPreferences: FavoritesSortPreferencesUseCase,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val loginManager: LoginManager,
    private val shortlistMapper: ShortlistMapper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val favoritesManager: FavoritesManager,
    val favoritesPageTracker: FavoritesPageTracker,
    private val favoritesRepository: FavoritesRepository,
    private val tourUseCase: TourUseCase,
    val favoritesTracker: FavoritesTracker,
    private val trackingControllerFactory: TrackingController.Factory,
    private val addToShortlistUseCase: AddToShortlistUseCase,
) : ViewModel(), FavoritesUiHandler {

    private var previousReadyState: FavoritesState.Ready? = null

    /**
     * Lazy, so the factory is called only on first use.
     */
    private val trackingController by lazy {
        trackingControllerFactory.create(true) { "favorites" }
    }

    private companion object {
        const val MAX_SHORTLIST_SIZE = 3
        const val POSITION_NORMAL_NAVIGATION = -3
        const val POSITON_TOUR_CHECKOUT = -2
    }

    val state: StateFlow<FavoritesState> = stateHolder.state
    /**
     * StateFlow ignores assignments equal to the current value, so setting the same Boolean twice
     * notifies collectors only once.
     */
    private val _redrawTrigger = MutableStateFlow(false)
    val redrawTrigger: StateFlow<Boolean> = _redrawTrigger.asStateFlow()
    private var allHomesMap: MutableMap<Long, GISHome> = mutableMapOf()
    private val myFavoritesIds = mutableSetOf<Long>()
    private val sharedFavoritesIds = mutableSetOf<Long>()
    private val commentedHomesIds = mutableSetOf<Long>()
    private val currentFavoritesIds = mutableSetOf<Long>()
    private val currentShortlistIds = mutableSetOf<Long>()
    /**
     * With no replay and a one-slot buffer that drops the oldest entry, tryEmit never suspends or
     * fails. A slow collector sees only the newest pending event, and events emitted while nothing
     * is collecting are lost.
     */
    private val _favoriteEvents = MutableSharedFlow<FavoriteEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Sets the first state synchronously from the current login, before any login event
        // arrives.
        when (getCurrentLogin()) {
            null -> stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.LoggedOut))
            else -> onLoggedIn()
        }
        // Reacts to every login change published by the login manager
        viewModelScope.launch {
            // Collection lives in viewModelScope and stops when the ViewModel is cleared.
            // onLoggedIn runs again on every event while a login exists.
            loginManager.loginEventProcessor.asFlow().collect {
                if (getCurrentLogin() != null) {
                    onLoggedIn()
                } else {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.LoggedOut))
                }
            }
        }
    }

    fun getFilteredHomes(): List<GISHome> {
        // Only Ready carries the filter state, so every other state, ShortlistExpanded included,
        // yields an empty list.
        val currentState = getReadyStateValue() ?: return emptyList()
        val filters = currentState.filterState
        val domainListingTypes = filters.listingType.map { it.toDomain() }.toSet()

        return applyFilters(
            allHomes = getAllHomes(),
            activeListingFilters = domainListingTypes,
            showMyFavorites = filters.showMyFavorites,
            showHomesWithComments = filters.showHomesWithComments,
            myFavoritesIds = myFavoritesIds,
            sharedFavoritesIds = sharedFavoritesIds,
            commentedHomesIds = commentedHomesIds
        )
    }

    private fun getAllHomes(): List<GISHome> {
        // Copies the values so the caller's list is unaffected by later map changes. Order follows
        // insertion, since mutableMapOf keeps it.
        return allHomesMap.values.toList()
    }

    private fun getReadyStateValue(): FavoritesState.Ready? = state.value as? FavoritesState.Ready

    /**
     * Both Ready and ShortlistExpanded carry a card list. Any other state counts as having no
     * cards.
     */
    private fun getCurrentHomeCardList(): List<HomeCardData> {
        return when (val currentState = state.value) {
            is FavoritesState.Ready -> currentState.homeCardList
            is FavoritesState.ShortlistExpanded -> currentState.homeCardList
            else -> emptyList()
        }
    }

    /**
     * Conversion goes by constant name, so valueOf throws IllegalArgumentException if a domain
     * filter has no UI constant with the same name. Both enums must keep identical names.
     */
    private fun ListingFilter.toUi() = FavoritesState.FilterState.ListingType.valueOf(name)
    /**
     * Same name-based mapping in the other direction. A UI listing type missing from ListingFilter
     * makes this throw.
     */
    private fun FavoritesState.FilterState.ListingType.toDomain() = ListingFilter.valueOf(name)
}
