/*
 * Drives the favorites screen. On login it loads the user's own, shared and commented favorites in
 * parallel and merges them into allHomesMap and several id sets. It then filters and sorts those
 * homes and publishes the resulting home cards as FavoritesState through FavoritesStateHolder
 * mutations. FavoritesUiHandler callbacks mostly run in viewModelScope: they read the current
 * state, update the local map and sets, call repositories or use cases, then reduce a mutation,
 * while navigation leaves through FavoritesEventEmitter and analytics through the trackers. Most
 * filter, sort and shortlist actions return early unless the state is Ready, so they only take
 * effect after onLoggedIn has produced a Ready state.
 */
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
import com.garraro.feature.favorites.domain.FilterMethodMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.core.model.homes.IHome
import com.garraro.feature.favorites.ui.FavoritesEventEmitter.Event
import com.garraro.feature.favorites.ui.FavoritesStateHolder.Mutation
import kotlinx.coroutines.Deferred
import android.view.View
import com.garraro.android.core.util.RiftUtil

/**
 * Hilt builds this with all collaborators injected; several are internal or public so UI code and
 * helpers in the module can reach them directly. The local collections below are plain mutable
 * sets and maps, written from coroutines launched on viewModelScope.
 */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    internal val stateHolder: FavoritesStateHolder,
    private val getCurrentLogin: GetCurrentLoginUseCase,
    internal val getFavorites: GetFavoritesUseCase,
    internal val getSharedFavorites: GetSharedFavoritesUseCase,
    internal val getCommentedHomes: GetCommentedHomesUseCase,
    private val getHomeCardList: GetHomeCardListUseCase,
    private val snackbarHandler: FavoritesSnackbarHandler,
    val eventEmitter: FavoritesEventEmitter,
    private val applyFilters: ApplyFiltersUseCase,
    private val favoritesFilterPreferences: FavoritesFilterPreferencesUseCase,
    private val sortHomesUseCase: SortHomesUseCase,
    private val sortPreferences: FavoritesSortPreferencesUseCase,
    internal val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val loginManager: LoginManager,
    private val shortlistMapper: ShortlistMapper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    internal val favoritesManager: FavoritesManager,
    val favoritesPageTracker: FavoritesPageTracker,
    private val favoritesRepository: FavoritesRepository,
    private val tourUseCase: TourUseCase,
    val favoritesTracker: FavoritesTracker,
    private val trackingControllerFactory: TrackingController.Factory,
    private val addToShortlistUseCase: AddToShortlistUseCase,
) : ViewModel(), FavoritesUiHandler {
    /**
     * Snapshot of the Ready state taken when the shortlist is expanded.
     * onBackFromShortlistExpanded restores it, so the list, filters and sort shown before
     * expanding come back unchanged, apart from the shortlist, which is rebuilt. It stays null
     * until the first expand, and while it is null back does nothing.
     */
    private var previousReadyState: FavoritesState.Ready? = null

    /**
     * Created on first use, so the factory is not called unless a share, impression or similar
     * tracking call happens. It is passed the flag true and a supplier returning "favorites".
     */
    private val trackingController by lazy {
        trackingControllerFactory.create(true) { "favorites" }
    }

    private companion object {
        /**
         * Cap on how many shortlisted homes updateShortlistFromLocalData puts in the compact
         * shortlist preview; the expanded shortlist view does not apply it.
         */
        const val MAX_SHORTLIST_SIZE = 3
        /**
         * These two values are passed as photoPosition to property details by onScheduleTourClick,
         * chosen by whether the user has upcoming tours.
         */
        const val POSITION_NORMAL_NAVIGATION = -3
        const val POSITON_TOUR_CHECKOUT = -2
    }

    /**
     * Single source of UI state; every change goes through stateHolder.reduce, and this class only
     * reads state.value to decide what to do next.
     */
    val state: StateFlow<FavoritesState> = stateHolder.state

    /**
     * Only its flips matter, not its value. A StateFlow emits only when the value differs from the
     * last one, so negating it guarantees that collectors see a new emission.
     */
    private val _redrawTrigger = MutableStateFlow(false)

    val redrawTrigger: StateFlow<Boolean> = _redrawTrigger.asStateFlow()

    /**
     * Every loaded home keyed by propertyId, merged from all three lists. getAllHomes and every
     * filter pass read from this map, so a home removed from it drops out of later filtered lists
     * and counts even though the id sets keep it.
     */
    internal var allHomesMap: MutableMap<Long, GISHome> = mutableMapOf()

    /**
     * Ids from the user's own favorites list as loaded on login; applyFilters uses them for the
     * "my favorites" filter, and together with sharedFavoritesIds they give totalCount.
     */
    internal val myFavoritesIds = mutableSetOf<Long>()

    /**
     * Ids from the shared favorites list as loaded on login, also counted in totalCount.
     */
    internal val sharedFavoritesIds = mutableSetOf<Long>()

    /**
     * Ids from the commented homes list; these feed the comments filter but not totalCount.
     */
    internal val commentedHomesIds = mutableSetOf<Long>()

    /**
     * Union of own and shared favorite ids, reduced on unfavorite and grown again on re-favorite.
     */
    internal val currentFavoritesIds = mutableSetOf<Long>()

    /**
     * Shortlisted ids as seen locally. Its iteration order (a LinkedHashSet, insertion order)
     * decides which homes fill the capped compact shortlist, and isShortlisted answers from it.
     */
    internal val currentShortlistIds = mutableSetOf<Long>()

    /**
     * With replay 0, nothing is kept for later subscribers. extraBufferCapacity 1 with DROP_OLDEST
     * means emit never suspends: if a subscriber is slow, the older pending event is replaced by
     * the newer one.
     */
    private val _favoriteEvents = MutableSharedFlow<FavoriteEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Sets the first state synchronously from the current login, then keeps following login
     * changes for the lifetime of viewModelScope.
     */
    init {
        // A null login means signed out; any other value starts the full load in onLoggedIn.
        when (getCurrentLogin()) {
            null -> stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.LoggedOut))
            else -> onLoggedIn()
        }
        // Reacts to every login change published by the login manager
        viewModelScope.launch {
            // The login manager exposes a Reactive Streams publisher; asFlow bridges it so it can
            // be collected here. The event payload is ignored and the login is read again each
            // time, so each event results in a full reload or LoggedOut.
            loginManager.loginEventProcessor.asFlow().collect {
                if (getCurrentLogin() != null) {
                    onLoggedIn()
                } else {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.LoggedOut))
                }
            }
        }
    }

    /**
     * Recomputes the filtered homes from the current Ready filterState without sorting them. It is
     * used by onSortOptionSelected, so sorting acts on the same subset the filters select.
     */
    fun getFilteredHomes(): List<GISHome> {
        // Filtering depends on filterState, which exists only in Ready; in any other state the
        // result is an empty list.
        val currentState = getReadyStateValue() ?: return emptyList()
        val filters = currentState.filterState
        // The UI listing-type enum is converted to the domain enum by constant name, because
        // applyFilters takes domain types.
        val domainListingTypes = filters.listingType.map { it.toDomain() }.toSet()

        return applyFilters(
            homes = getAllHomes(),
            listingFilters = domainListingTypes,
            showMyFavorites = filters.showMyFavorites,
            showHomesWithComments = filters.showHomesWithComments,
            myFavoritesIds = myFavoritesIds,
            sharedFavoritesIds = sharedFavoritesIds,
            commentedHomesIds = commentedHomesIds
        )
    }

    /**
     * Copies the map values into a list. The order follows map insertion, so unsorted results
     * follow the load order of own, shared, then commented homes.
     */
    private fun getAllHomes(): List<GISHome> {
        return allHomesMap.values.toList()
    }

    /**
     * Safe cast: it returns null for LoggedOut, Loading, Empty, ShortlistExpanded and any other
     * non-Ready state, and callers use that null to bail out.
     */
    private fun getReadyStateValue(): FavoritesState.Ready? = state.value as? FavoritesState.Ready

    /**
     * Unlike getReadyStateValue, this also accepts ShortlistExpanded, so card lookups for clicks,
     * impressions and removals work while the expanded shortlist is showing.
     */
    private fun getCurrentHomeCardList(): List<HomeCardData> {
        return when (val currentState = state.value) {
            is FavoritesState.Ready -> currentState.homeCardList
            is FavoritesState.ShortlistExpanded -> currentState.homeCardList
            else -> emptyList()
        }
    }

    /**
     * Mapping by name with valueOf requires both enums to declare the same constant names; a name
     * missing on the other side throws IllegalArgumentException.
     */
    private fun ListingFilter.toUi() = FavoritesState.FilterState.ListingType.valueOf(name)

    /**
     * Inverse of toUi with the same rule: the UI and domain constant names must match.
     */
    private fun FavoritesState.FilterState.ListingType.toDomain() = ListingFilter.valueOf(name)

    /**
     * The three favorites lists loaded on login. These always ask the server (forceFresh is what
     * every caller passes), and a failure is thrown to the caller.
     */
    private suspend fun loadMyFavorites(forceFresh: Boolean): List<GISHome> =
        favoritesRepository.getFavorites().await()

    /**
     * Suspends on the Rx single through await and rethrows its error into the caller's coroutine.
     */
    private suspend fun loadSharedFavorites(forceFresh: Boolean): List<GISHome> =
        favoritesRepository.getSharedFavorites().await()

    /**
     * The primary login group id is sent as a string, or as null when there is none.
     */
    private suspend fun loadCommentedFavorites(forceFresh: Boolean): List<GISHome> =
        favoritesRepository.getCommentedHomes(
            loginGroupId = loginGroupsInfoUtil.primaryLoginGroupId()?.toString()
        ).await()

    /**
     * Replaces all local favorites data with a fresh server load and rebuilds the Ready state,
     * including restored filter and sort preferences. It runs on startup with a login and again on
     * every login event.
     */
    fun onLoggedIn() {
        // Read before switching to Loading, since afterward getReadyStateValue returns null; this
        // keeps the map or list view choice across reloads.
        val wasShowingMap = getReadyStateValue()?.showMapView ?: false
        // Showing Loading first also makes Ready-only actions bail out while the load is running.
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.Loading))

        viewModelScope.launch {
            try {
                // The three requests start concurrently as children of this coroutine; total wait
                // is roughly the slowest request rather than the sum.
                val myFavorites = async { loadMyFavorites(forceFresh = true) }
                val sharedFavorites = async { loadSharedFavorites(forceFresh = true) }
                val commentedFavorites = async { loadCommentedFavorites(forceFresh = true) }

                // Awaited in sequence; an exception from any of them is caught below and becomes a
                // ShowError state, so no partial data is published.
                val myFavList = myFavorites.await()
                val sharedFavList = sharedFavorites.await()
                val commentedFavList = commentedFavorites.await()

                // Each id set is cleared before refilling, so ids from a previous login do not
                // survive a reload.
                myFavoritesIds.clear()
                myFavoritesIds.addAll(myFavList.map { it.propertyId })

                sharedFavoritesIds.clear()
                sharedFavoritesIds.addAll(sharedFavList.map { it.propertyId })

                commentedHomesIds.clear()
                commentedHomesIds.addAll(commentedFavList.map { it.propertyId })

                // On duplicate propertyIds the later list overwrites the earlier one. For example,
                // a home in both the own and commented lists ends up stored as the object from the
                // commented list.
                allHomesMap.clear()
                (myFavList + sharedFavList + commentedFavList).forEach { home ->
                    allHomesMap[home.propertyId] = home
                }

                // The shortlist is seeded only from homes in the own favorites list whose
                // isShortlisted flag is set; shared or commented homes never start out shortlisted
                // here.
                currentShortlistIds.clear()
                currentShortlistIds.addAll(myFavList.filter { it.isShortlisted }.map { it.propertyId })

                // A set union, so a home in both lists counts once. For example, own {1,2} and
                // shared {2,3} give a savedCount of 3, while homes that are only commented are not
                // counted.
                val savedCount = (myFavoritesIds + sharedFavoritesIds).size
                currentFavoritesIds.clear()
                currentFavoritesIds.addAll(myFavoritesIds + sharedFavoritesIds)

                // Empty is chosen when all three lists are empty together; a user with only
                // commented homes still gets a Ready state.
                if (getAllHomes().isEmpty()) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.Empty))
                } else {
                    // An absent cobuyer name becomes an empty string, and hasCobuyer is derived
                    // only from whether that string is non-empty.
                    val cobuyerName = getCobuyerName()
                    val hasCobuyer = cobuyerName.isNotEmpty()
                    val hasPendingInvite = loginGroupsInfoUtil.hasPendingCobuyerInvite()
                    // Saved preferences are read back so filters and sort survive reloads. The
                    // filter method is converted to domain filters and then to UI listing types
                    // for the displayed filter state.
                    val filterMethod = favoritesFilterPreferences.filterMethod
                    val activeFilters = FilterMethodMapper.fromFilterMethod(filterMethod)
                    val listingTypes =
                        activeFilters
                            .map { it.toUi() }
                            .toSet()
                    val showMyFavorites = favoritesFilterPreferences.showMyFavorites
                    val showHomesWithComments = favoritesFilterPreferences.showHomesWithComments
                    val sortMethodName = sortPreferences.sortMethod
                    val isSortReversed = sortPreferences.isSortReversed
                    // The sort option is rebuilt from the persisted method name and reverse flag
                    // that onSortOptionSelected and onResetClick write.
                    val sortOption = FavoritesState.SortOption.fromMethodName(sortMethodName, isSortReversed)

                    // Apply filters then sort
                    val filteredHomes =
                        applyFilters(
                            homes = getAllHomes(),
                            listingFilters = activeFilters,
                            showMyFavorites = showMyFavorites,
                            showHomesWithComments = showHomesWithComments,
                            myFavoritesIds = myFavoritesIds,
                            sharedFavoritesIds = sharedFavoritesIds,
                            commentedHomesIds = commentedHomesIds,
                        )
                    // Filtering happens before sorting so only matching homes are sorted;
                    // resultCount below is the size of this sorted list.
                    val sortedHomes =
                        sortHomesUseCase(
                            filteredHomes,
                            sortOption.method,
                            sortOption.isReversed,
                        )

                    // Home cards are built from the sorted homes and keep their order.
                    val cardList = getHomeCardList(sortedHomes)
                    val homesCount = sortedHomes.size

                    val filterState =
                        FavoritesState.FilterState(
                            listingType = listingTypes,
                            showMyFavorites = showMyFavorites,
                            showHomesWithComments = showHomesWithComments,
                            cobuyerName = cobuyerName,
                            hasCobuyer = hasCobuyer,
                            hasPendingCobuyerInvite = hasPendingInvite,
                            resultCount = homesCount,
                            totalCount = savedCount,
                        )
                    val sortState =
                        FavoritesState.SortState(
                            selectedOption = sortOption,
                        )

                    // A new Ready starts with default flags, except showMapView, which is carried
                    // over, plus the shortlist limits and new-to-shortlist flag read from
                    // favoritesManager.
                    val readyState =
                        FavoritesState.Ready(
                            homeCardList = cardList,
                            filterState = filterState,
                            sortingState = sortState,
                            showMapView = wasShowingMap,
                            maxShortlistSize = favoritesManager.maxShortlistSize,
                            isNewToShortlist = favoritesManager.isNewToShortlist,
                            cobuyerPhotoUrl = getCobuyerPhotoUrl(),
                        )
                    // Ready is published before the shortlist is computed, so the screen can show
                    // cards while the compact shortlist is still being built.
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(readyState))

                    // Update shortlist
                    updateShortlistFromLocalData()
                }
            } catch (e: Exception) {
                // The fallback text is used when the exception has no message.
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowError(e.message ?: "Unknown error"))
            }
        }
    }

    /**
     * Rebuilds the compact shortlist preview from currentShortlistIds and allHomesMap in its own
     * coroutine, so callers return before it finishes. Ids whose home is no longer in the map are
     * skipped, then at most MAX_SHORTLIST_SIZE are kept. For example, ids {5,9,12,20} with all
     * present give homes 5, 9 and 12.
     */
    private fun updateShortlistFromLocalData() {
        viewModelScope.launch {
            try {
                val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().await()
                // The cap is applied after dropping missing homes, so a removed id does not use up
                // one of the three slots.
                val shortlistedHomes = currentShortlistIds.mapNotNull { allHomesMap[it] }.take(MAX_SHORTLIST_SIZE)
                val items = shortlistMapper.toShortlistItems(shortlistedHomes, mobileConfig)
                stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateShortlist(items))
            } catch (_: Exception) {
                // Config or mapping failed — keep the shortlist currently shown
            }
        }
    }

    /**
     * An absent name becomes an empty string, which refreshCobuyerInfo and onLoggedIn read as "no
     * cobuyer".
     */
    private fun getCobuyerName(): String = loginGroupsInfoUtil.getCobuyerName() ?: ""


    /**
     * Null when there is no cobuyer or the cobuyer has no image URL.
     */
    fun getCobuyerPhotoUrl(): String? =
        loginGroupsInfoUtil.getCobuyer()?.imageUrl

    /**
     * Updates only the cobuyer fields of the state from the current login group info, without
     * reloading favorites.
     */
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

    /**
     * Back is consumed only by the expanded shortlist; in every other state this does nothing.
     */
    override fun onBackClick() {
        if (state.value is FavoritesState.ShortlistExpanded) {
            onBackFromShortlistExpanded()
        }
    }

    /**
     * The tracking call happens before the navigation event.
     */
    override fun onAddProfileClick() {
        favoritesPageTracker.trackTopLevelFavoritesAddCobuyerButtonClick()
        eventEmitter.tryEmit(FavoritesEventEmitter.Event.NavigateToGroupSettings)
    }

    // ── Toggle actions ───────────────────────────────────────────────

    override fun onMapClick() {
        // The tracking event names the view being switched to: when the map is showing, the list
        // button is tracked. When the state is not Ready, the map button is tracked.
        val currentReadyState = getReadyStateValue()

        // The toggle mutation below is sent in every state; whether it changes anything outside
        // Ready is up to the state holder.
        if (currentReadyState?.showMapView == true) {
            favoritesPageTracker.trackTopLevelFavoritesListButtonClick()
        } else {
            favoritesPageTracker.trackTopLevelFavoritesMapButtonClick()
        }

        stateHolder.reduce(FavoritesStateHolder.Mutation.ToggleMapView)
    }

    /**
     * This applies only in Ready. The tracked button is the opposite of the current
     * showListWithMap, matching the view the user switches to.
     */
    override fun onToggleTabletList() {
        val readyState = getReadyStateValue() ?: return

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
                // In map view this reuses onMapClick, so the list-button click is tracked and the
                // map is toggled off rather than navigating.
                if (current.showMapView) {
                    onMapClick()
                } else {
                    viewModelScope.launch {
                        eventEmitter.tryEmit(FavoritesEventEmitter.Event.NavigateToFavorites)
                    }
                }
            }

            is FavoritesState.Loading -> {
                viewModelScope.launch {
                    eventEmitter.tryEmit(FavoritesEventEmitter.Event.NavigateToFavorites)
                }
            }

            else -> Unit
        }
    }

    /**
     * tryEmit does not suspend, so launch here only defers the emit onto the main-scope coroutine;
     * if the emitter has no room the event may not be delivered.
     */
    override fun onLogInClick() {
        viewModelScope.launch {
            eventEmitter.tryEmit(FavoritesEventEmitter.Event.AttemptLogin)
        }
    }

    /**
     * Same pattern as login: the navigation request is handed to the event emitter from a
     * coroutine.
     */
    override fun onFindHomesClick() {
        viewModelScope.launch {
            eventEmitter.tryEmit(FavoritesEventEmitter.Event.NavigateToSearch)
        }
    }

    // ── Shortlist info dialog ────────────────────────────────────────

    override fun onMyShortListInfoClick() {
        // Only flags the dialog in state; the dialog itself is rendered from that flag.
        favoritesPageTracker.trackTopLevelFavoritesShortlistInfoButtonClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.ShowShortlistInfoDialog)
    }

    /**
     * Counterpart to onMyShortListInfoClick; clears the same dialog flag.
     */
    fun onShortlistInfoDialogDismiss() {
        stateHolder.reduce(FavoritesStateHolder.Mutation.HideShortlistInfoDialog)
    }

    // ── Shortlist expanded ───────────────────────────────────────────

    override fun onMyShortListExpandClick() {
        // Expanding is possible only from Ready, because the snapshot taken below must be a Ready
        // state to restore later.
        val currentReady = getReadyStateValue() ?: return

        favoritesPageTracker.trackTopLevelFavoritesViewAllShortlistClick()

        // The snapshot is saved before the coroutine, so back can restore it even if building the
        // expanded cards fails.
        previousReadyState = currentReady

        viewModelScope.launch {
            try {
                // Unlike the compact preview, this list is not capped at MAX_SHORTLIST_SIZE; every
                // shortlisted home still in allHomesMap is shown.
                val homes = currentShortlistIds.mapNotNull { allHomesMap[it] }
                val shortlistCards = getHomeCardList(homes)
                stateHolder.reduce(
                    FavoritesStateHolder.Mutation.ShowShortlistExpanded(
                        homeCardList = shortlistCards,
                        maxShortlistSize = currentReady.maxShortlistSize
                    )
                )
                // The impression is tracked only after the expanded state is shown, with the
                // number of cards actually built.
                favoritesPageTracker.trackTopLevelFavoritesExpandedShortlistImpression(
                    shortlistCards.size
                )
            } catch (e: Exception) {
                // Mapping failed — stay on the compact Ready state
            }
        }
    }

    /**
     * Returns to the snapshot taken on expand, with a freshly built compact shortlist. Other
     * changes made while expanded, apart from the shortlist, are not carried over because the
     * snapshot is reused.
     */
    fun onBackFromShortlistExpanded() {
        favoritesPageTracker.trackTopLevelFavoritesExpandedShortlistBackButtonClick()
        viewModelScope.launch {
            try {
                // The mobile config is needed by the shortlist mapper; a failure here goes to the
                // catch, which restores the snapshot with its old shortlist.
                val config = mobileConfigUseCase.getCurrentMobileConfig().await()
                // No size cap is applied here, so the restored compact shortlist can hold more
                // than MAX_SHORTLIST_SIZE items until updateShortlistFromLocalData runs again.
                val homes = currentShortlistIds.mapNotNull { allHomesMap[it] }
                val compactShortlist = shortlistMapper.toShortlistItems(homes, config)
                // Nothing is restored when no snapshot exists.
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
                // Fallback: the screen still leaves the expanded view, but the shortlist is the
                // one saved when expanding.
                previousReadyState?.let {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.RestorePreviousState(it))
                }
            }
        }
    }

    /**
     * Works only in Ready, and only for ids present in the compact shortlist items; other ids are
     * ignored.
     */
    override fun onShortListItemClick(propertyId: Long) {
        viewModelScope.launch {
            val readyState = getReadyStateValue() ?: return@launch

            val item = readyState.shortlist
                .find { it.propertyId == propertyId }

            // A missing rentals id is tracked as an empty string.
            item?.let {
                favoritesPageTracker.trackTopLevelFavoritesShortlistThumbnailClick(
                    propertyId,
                    it.home.rentalsInfo?.rentalsId ?: ""
                )
                // Opens property details at photo index 0.
                eventEmitter.tryEmit(
                    FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                        it.home,
                        0
                    )
                )
            }
        }
    }

    // Implementation of onAddToShortlist
    override fun onAddToShortlist(propertyId: Long) {
        // Optimistic add. The card, the stored home and a redraw are updated first. After the
        // snackbar handler answers, the add is confirmed (AddedToShortlist) or rolled back
        // (ShortlistFull), and the message is then shown or acted on depending on whether the
        // favorites page is showing.
        viewModelScope.launch {
            // Capture if this home was previously shortlisted (before any changes)
            val wasPreviouslyShortlisted = currentShortlistIds.contains(propertyId)

            // Optimistically mark the home card as shortlisted
            stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateHomeCardShortlistStatus(propertyId, true))

            // Update local properties
            allHomesMap[propertyId]?.let { home ->
                home.setIsShortlisted(true)
            }

            // Toggle to force a Compose list redraw
            _redrawTrigger.value = !(_redrawTrigger.value)

            // Get rentalsId for tracking
            val home = findHomeByPropertyId(propertyId)
            // A home not in allHomesMap is tracked with an empty rentals id.
            val rentalsId = home?.rentalsInfo?.rentalsId ?: ""

            // Track the shortlist action at page level
            favoritesPageTracker.trackAddToShortlistFromHomeCardClick(rentalsId)

            // Handle the shortlist operation
            val snackbarMessage = snackbarHandler.handleAddToShortlist(
                propertyId = propertyId,
                onViewShortlist = { onViewShortlistClick() },
                onEditShortlist = {
                    FavoritesViewModelOnAddToShortlistMessage(this@FavoritesViewModel, propertyId).invoke()
                }
            )

            // Update shortlist cache if the operation was successful
            if (snackbarMessage is SnackbarMessage.AddedToShortlist) {
                // Update the max shortlist size from the snackbar message when it changes
                val currentMax = getReadyStateValue()?.maxShortlistSize
                // Max size is reduced into state only when it changed or no Ready value exists,
                // which avoids a redundant state emission.
                if (currentMax == null || snackbarMessage.maxSize != currentMax) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateMaxShortlistSize(snackbarMessage.maxSize))
                }
                // Update current local shortlist IDs immediately
                currentShortlistIds.add(propertyId)
                // The id is added before the preview is rebuilt, so the new home can appear in the
                // compact shortlist if it is among the first three.
                updateShortlistFromLocalData()
            } else if (snackbarMessage is SnackbarMessage.ShortlistFull) {
                // When shortlist is full, revert the optimistic update
                stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateMaxShortlistSize(snackbarMessage.maxSize))
                // Rollback uses the value captured before the optimistic update, so a home that
                // was already shortlisted stays marked shortlisted.
                stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateHomeCardShortlistStatus(propertyId, wasPreviouslyShortlisted))
                // The stored home object's flag is rolled back as well, keeping later card builds
                // from allHomesMap consistent with the card.
                allHomesMap[propertyId]?.let { home ->
                    home.setIsShortlisted(wasPreviouslyShortlisted)
                }
                // A second flip is needed so collectors redraw the rolled-back card.
                _redrawTrigger.value = !(_redrawTrigger.value)
            }

            // Decides how the result is presented. On the favorites page, success shows no
            // snackbar, a full shortlist runs its edit action at once, and other results show a
            // snackbar. Elsewhere every result is shown as a snackbar.
            val stateVal = getReadyStateValue()
            // A non-Ready state counts as not being on the favorites page.
            if (stateVal != null && stateVal.onFavoritesPage) {
                // The smart cast lets this call the message's own onEditShortlist callback, which
                // was built in the handleAddToShortlist call above.
                if (snackbarMessage is SnackbarMessage.ShortlistFull) {
                    // Special handling for shortlist full - trigger the edit action immediately
                    snackbarMessage.onEditShortlist()
                } else if (snackbarMessage !is SnackbarMessage.AddedToShortlist) {
                    // Covers results other than success and full, such as errors.
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))
                }
            } else {
                // Off the favorites page, even a successful add is reported through a snackbar.
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))
            }
        }
    }

    // Implementation of onRemoveFromShortlist

    override fun onRemoveFromShortlist(propertyId: Long) {
        // Removes the home from the shortlist through the snackbar handler. It also drops the home
        // from this screen's favorites list and data, then offers an undo that re-favorites and
        // re-shortlists it.
        viewModelScope.launch {
            // The home must be among the loaded homes; unknown ids are ignored.
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            val gisHome = home as GISHome
            // Position and card are captured before removal so the undo can reinsert the same card
            // at the same index.
            val homeCardIndex = getCurrentHomeCardList().indexOfFirst { it.propertyId == propertyId }
            val homeCardData = getCurrentHomeCardList().find { it.propertyId == propertyId }
            val rentalsId = gisHome.rentalsInfo?.rentalsId ?: ""
            favoritesPageTracker.trackRemoveFromShortlistFromHomeCardClick(rentalsId)
            // The tracking call above runs even when the handler call then fails.
            try {
                val result = snackbarHandler.handleRemoveFromShortlist(propertyId)
                // An error result shows its snackbar and leaves all local data and the list
                // untouched.
                if (result is SnackbarMessage.Error) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(result))
                    return@launch
                }
                // Update local data structures immediately
                currentFavoritesIds.remove(propertyId)
                currentShortlistIds.remove(propertyId)
                // Once gone from the map, the home drops out of getAllHomes and later filter
                // results.
                allHomesMap.remove(propertyId)
                // The card is removed before the shortlist preview is rebuilt.
                stateHolder.reduce(FavoritesStateHolder.Mutation.RemoveHomeFromList(propertyId))
                updateShortlistFromLocalData()
                // Emit the unfavorited event
                _favoriteEvents.emit(FavoriteEvent.Unfavorited(home, isPreviouslyShortlisted = true, previousFavPropertyLists = emptyList()))
                // The undo passes wasPreviouslyShortlisted true and an empty favorite-list set to
                // onReFavorite; it does nothing if the card was not found in the current list.
                stateHolder.reduce(
                    FavoritesStateHolder.Mutation.ShowSnackbar(
                        SnackbarMessage.RemovedFromFavorites(
                            onUndo = {
                                homeCardData?.let { onReFavorite(gisHome, propertyId, true, emptyList(), homeCardIndex, it, null) }
                            },
                            wasPreviouslyShortlisted = true
                        )
                    )
                )
            } catch (e: Exception) {
                // Thrown exceptions are mapped to a snackbar by the handler; local data is
                // unchanged if the failure came from the handler call.
                val errorResult = snackbarHandler.handleFavoriteError(e)
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(errorResult))
            }
        }
    }

    /**
     * Handles re-favoriting a previously removed favorite.
     * Restores favorite status and optionally shortlist status, then reinserts the card into the UI.
     *
     * @param home The home to re-favorite
     * @param propertyId Property ID to favorite
     * @param wasPreviouslyShortlisted Whether the home had shortlist status before being unfavorited
     * @param favPropertyListIdsToAddTo List IDs to add the home to
     * @param originalPosition Position to reinsert the card
     * @param homeCard The original card data to reinsert
     * @param homeCardView Optional UI view to update
     */
    private fun onReFavorite(
        home: GISHome,
        propertyId: Long,
        wasPreviouslyShortlisted: Boolean,
        favPropertyListIdsToAddTo: List<Long>,
        originalPosition: Int,
        homeCard: HomeCardData?,
        homeCardView: HomeCardView?,
    ) {
        // Runs the whole undo in a coroutine and reports success or an UNDO-type error through the
        // snackbar.
        viewModelScope.launch {
            try {
                // The server update comes first. If it throws, nothing local has changed yet and
                // the catch only shows the error.
                favoritesRepository.updateFavoriteSuspend(
                    propertyId = propertyId,
                    favoriteType = FavoritePropertyType.FAVORITE,
                    favPropertyListIdsToAddTo = favPropertyListIdsToAddTo,
                    emitResults = true,
                )

                // Restore shortlist status if it was previously shortlisted
                if (wasPreviouslyShortlisted) {
                    // The shortlist is restored on the server only after the favorite succeeds,
                    // since a home has to be a favorite before it can be shortlisted again.
                    addToShortlistUseCase(propertyId)
                }

                // Update UI state
                home.setFavoriteType(1)
                // The stored home and the card view are updated to match the server before the
                // list changes.
                if (wasPreviouslyShortlisted) {
                    home.setIsShortlisted(true)
                }
                // The view is optional; callers from the snackbar undo may not have one.
                homeCardView?.updateFavoriteIcon()

                // Update local favorites tracking
                currentFavoritesIds.add(propertyId)
                if (wasPreviouslyShortlisted) {
                    currentShortlistIds.add(propertyId)
                }
                // Putting the home back into the map makes it count again in filters and shortlist
                // previews.
                allHomesMap[propertyId] = home

                // Re-insert into UI list at original position
                homeCard?.let {
                    it.setFavorited(true)
                    it.setShortlisted(wasPreviouslyShortlisted)
                    // The card's own favorited and shortlisted flags are set before reinsertion so
                    // it does not show stale icons from when it was removed.
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UndoRemoveHome(it, originalPosition))
                }
                // Success is reported even when no card was reinserted, for example when homeCard
                // is null.
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(SnackbarMessage.UndoSuccessful))

                // Update shortlist from local data
                if (wasPreviouslyShortlisted) {
                    // The preview needs rebuilding only when a shortlisted home came back.
                    updateShortlistFromLocalData()
                }

                // Emit favorite updated event for other screens
                favoritesManager.emitFavoriteUpdateEvent(propertyId)

                // Emit favorite event
                // wasPreviouslyShortlisted restores shortlist status on re-favorite
                _favoriteEvents.emit(
                    FavoriteEvent.Favorited(
                        home = home,
                        isNewToShortlist = favoritesManager.isNewToShortlist,
                        addedToShortlist = wasPreviouslyShortlisted,
                        isUndo = true,
                    ),
                )
            } catch (e: Exception) {
                // The handler is told this failure came from an undo and whether the home had been
                // shortlisted.
                val errorMessage =
                    snackbarHandler.handleFavoriteError(
                        exception = e,
                        operationType = FavoriteOperationType.UNDO,
                        wasPreviouslyShortlisted = wasPreviouslyShortlisted,
                    )
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(errorMessage))
            }
        }
    }

    /**
     * Handles shortlist updates.
     * Replaces the tracked shortlist IDs and re-applies shortlist status to homes.
     *
     * @param shortlistPropertyIds Set of property IDs that should be marked as shortlisted
     */
    fun onUpdateShortlist(shortlistPropertyIds: Set<Long>) {
        // Replaces the whole local shortlist with the given ids, so duplicates collapse and ids
        // missing from allHomesMap are later skipped by the preview.
        viewModelScope.launch {
            try {
                // Clearing first means an empty set empties the local shortlist.
                currentShortlistIds.clear()
                currentShortlistIds.addAll(shortlistPropertyIds)

                // Rebuilding the preview launches its own coroutine and handles its own failures.
                updateShortlistFromLocalData()
            } catch (_: Exception) {
                // Keep the given shortlist IDs even if the UI sync failed
                currentShortlistIds.clear()
                // Same replacement as above, repeated in the catch so the given ids remain the
                // local shortlist.
                currentShortlistIds.addAll(shortlistPropertyIds)
            }
        }
    }

    /**
     * Called once the UI has shown the snackbar, so the same message is not shown again on
     * recomposition.
     */
    fun onSnackbarShown() {
        stateHolder.reduce(FavoritesStateHolder.Mutation.DismissSnackbar)
    }

    /**
     * Stored in state because shortlist and favorite snackbars change behavior on the favorites
     * page.
     */
    fun setOnFavoritesPage(onFavoritesPage: Boolean) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.SetOnFavoritesPage(onFavoritesPage))
    }

    /**
     * Tracked before the sheet flag is set.
     */
    override fun onFilterClick() {
        favoritesPageTracker.trackTopLevelFavoritesFilterClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.ShowFilterBottomSheet)
    }

    /**
     * Closing the sheet does not apply the selections; onApplyFilters does.
     */
    override fun onFilterDismiss() {
        favoritesPageTracker.trackTopLevelFavoritesFilterDismissClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.HideFilterBottomSheet)
    }

    /**
     * Shows LOADING on the filter status, recomputes filtered and sorted cards from the current
     * filterState and sort option, persists the filter choices, then publishes a Ready state with
     * READY status and new counts. On failure the status is put back to READY without changing the
     * list.
     */
    private suspend fun applyFiltersInternal(closeSheet: Boolean) {
        val readyState = getReadyStateValue() ?: return
        val filterState = readyState.filterState

        // The LOADING status is published first so the sheet can reflect work in progress while
        // cards are built.
        stateHolder.reduce(
            FavoritesStateHolder.Mutation.UpdateState(
                readyState.copy(filterState = filterState.copy(status = FavoritesState.FilterState.Status.LOADING)),
            ),
        )

        // readyState and filterState are the values read on entry, and both the success and
        // failure paths build on that snapshot.
        try {
            val selectedTypes = filterState.listingType.map { it.toDomain() }.toSet()
            val sortOption = readyState.sortingState.selectedOption

            // Uses the same filter inputs as onLoggedIn, so a reload with the saved preferences
            // gives the same subset.
            val filteredHomes =
                applyFilters(
                    homes = getAllHomes(),
                    listingFilters = selectedTypes,
                    showMyFavorites = filterState.showMyFavorites,
                    showHomesWithComments = filterState.showHomesWithComments,
                    myFavoritesIds = myFavoritesIds,
                    sharedFavoritesIds = sharedFavoritesIds,
                    commentedHomesIds = commentedHomesIds,
                )

            // The sort option already in state is kept; applying filters never changes the sort.
            val sortedHomes =
                sortHomesUseCase(
                    homes = filteredHomes,
                    sortMethod = sortOption.method,
                    isReversed = sortOption.isReversed,
                )

            // The domain filters are collapsed back into the stored filter method, the inverse of
            // FilterMethodMapper.fromFilterMethod in onLoggedIn.
            val filterMethod = FilterMethodMapper.toFilterMethod(selectedTypes)

            // Save to persistence
            favoritesFilterPreferences.filterMethod = filterMethod
            // The toggles are persisted only after the computation above succeeds.
            favoritesFilterPreferences.showMyFavorites = filterState.showMyFavorites
            favoritesFilterPreferences.showHomesWithComments = filterState.showHomesWithComments

            // totalCount is the union of own and shared ids, independent of filters. For example,
            // own {1,2} and shared {2,3} with one match give "1 of 3".
            val totalCount = (myFavoritesIds + sharedFavoritesIds).size
            // Cards are built from the sorted list and keep its order.
            val newHomesList = getHomeCardList(sortedHomes)
            val matchingCount = sortedHomes.size

            // Build complete Ready state
            val newReadyState =
                readyState.copy(
                    homeCardList = newHomesList,
                    filterState =
                        filterState.copy(
                            status = FavoritesState.FilterState.Status.READY,
                            resultCount = matchingCount,
                            totalCount = totalCount,
                        ),
                    sortingState = FavoritesState.SortState(selectedOption = sortOption),
                )

            stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(newReadyState))

            // The apply button passes true; the sheet is hidden only after the new list is
            // published.
            if (closeSheet) {
                stateHolder.reduce(FavoritesStateHolder.Mutation.HideFilterBottomSheet)
            }
        } catch (_: Exception) {
            // Filter computation failed — reset to READY so UI doesn't stay in loading state
            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateState(
                    readyState.copy(
                        filterState = filterState.copy(
                            status = FavoritesState.FilterState.Status.READY,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Sends a comma-joined list of the active filters to analytics, then applies them and closes
     * the sheet.
     */
    override fun onApplyFilters() {
        viewModelScope.launch {
            // Works only in Ready.
            val ready = getReadyStateValue() ?: return@launch

            val filterState = ready.filterState
            // Toggle flags come first, then each listing type's enum name in lower case. For
            // example, both toggles on and one type NAME gives "my_favorites,with_comments,name".
            val selectedFilters =
                buildList {
                    if (filterState.showMyFavorites) add("my_favorites")
                    if (filterState.showHomesWithComments) add("with_comments")
                    addAll(filterState.listingType.map { it.name.lowercase() })
                }.joinToString(",")

            // Tracked before the filters are applied, so the event is sent even if applying fails.
            favoritesPageTracker.trackTopLevelFavoritesApplyFilterClick(selectedFilters)
            // Runs in the same coroutine, so tracking and applying happen in order.
            applyFiltersInternal(closeSheet = true)
        }
    }

    /**
     * Changes only the pending selection in state, then recounts matches for the sheet; the
     * visible list stays as it is until apply.
     */
    override fun onSelectListingType(listingType: FavoritesState.FilterState.ListingType) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateListingType(listingType))
        // The recount is launched after the reduce, so it reads the updated selection.
        updateResultCount()
    }

    /**
     * Same pattern for the comments toggle: update the selection, then recount.
     */
    override fun onToggleComments(isChecked: Boolean) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateShowComments(isChecked))
        updateResultCount()
    }

    /**
     * Same pattern for the my-favorites toggle.
     */
    override fun onToggleFavorites(isChecked: Boolean) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateShowMyFavorites(isChecked))
        updateResultCount()
    }

    /**
     * Computes only the counts for the current filterState without building cards or sorting, so
     * the sheet can show matches before apply.
     */
    private fun updateResultCount() {
        viewModelScope.launch {
            val ready = getReadyStateValue() ?: return@launch
            val filterState = ready.filterState

            val listingTypeFilters = filterState.listingType.map { it.toDomain() }.toSet()

            // Runs the same filter inputs as applyFiltersInternal, so the preview count equals
            // what apply would show.
            val filteredList = applyFilters(
                homes = getAllHomes(),
                listingFilters = listingTypeFilters,
                showMyFavorites = filterState.showMyFavorites,
                showHomesWithComments = filterState.showHomesWithComments,
                myFavoritesIds = myFavoritesIds,
                sharedFavoritesIds = sharedFavoritesIds,
                commentedHomesIds = commentedHomesIds,
            )

            // Union of own and shared ids, so the total does not depend on the selection.
            val totalCount = (myFavoritesIds + sharedFavoritesIds).size

            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateResultCount(filteredList.size, totalCount),
            )
        }
    }

    /**
     * Resets filters and sort to defaults, persists both, and rebuilds the list.
     */
    override fun onResetClick() {
        viewModelScope.launch {
            // Reset the filter state first; the filter values read back below come from it.
            stateHolder.reduce(FavoritesStateHolder.Mutation.ResetFilters)

            // Reset sort preferences to default
            val defaultSort = FavoritesState.SortOption.DATE_FAVORITED_RECENT
            // The sort preferences are written even if the state turns out not to be Ready below,
            // in which case nothing else changes.
            sortPreferences.sortMethod = defaultSort.method.name
            sortPreferences.isSortReversed = defaultSort.isReversed

            // Read after ResetFilters so the values below are the reset defaults, not the old
            // selection.
            val ready = getReadyStateValue() ?: return@launch

            val filterState = ready.filterState
            // Converted to domain types so applyFilters and the stored filter method get the same
            // values.
            val listingTypeFilters = filterState.listingType.map { it.toDomain() }.toSet()

            // Apply filters
            val filteredList = applyFilters(
                homes = getAllHomes(),
                listingFilters = listingTypeFilters,
                showMyFavorites = filterState.showMyFavorites,
                showHomesWithComments = filterState.showHomesWithComments,
                myFavoritesIds = myFavoritesIds,
                sharedFavoritesIds = sharedFavoritesIds,
                commentedHomesIds = commentedHomesIds,
            )

            // Apply default sorting: recent to oldest
            val sortedList =
                sortHomesUseCase(
                    filteredList,
                    defaultSort.method,
                    defaultSort.isReversed,
                )

            // The reset filter values are persisted so the next login restores them.
            favoritesFilterPreferences.filterMethod =
                FilterMethodMapper.toFilterMethod(listingTypeFilters)
            favoritesFilterPreferences.showMyFavorites = filterState.showMyFavorites
            favoritesFilterPreferences.showHomesWithComments =
                filterState.showHomesWithComments

            // Same total rule as elsewhere: a set union of own and shared ids.
            val totalCount = (myFavoritesIds + sharedFavoritesIds).size

            // A single state update sets the cards, the reset filter state with new counts and
            // READY status, and the default sort.
            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateState(
                    ready.copy(
                        homeCardList = getHomeCardList(sortedList),
                        filterState =
                            filterState.copy(
                                totalCount = totalCount,
                                resultCount = sortedList.size,
                                status = FavoritesState.FilterState.Status.READY,
                            ),
                        sortingState =
                            FavoritesState.SortState(
                                selectedOption = defaultSort,
                            ),
                    ),
                ),
            )
        }
    }

    /**
     * Tracked before the sort sheet flag is set.
     */
    override fun onSortClick() {
        favoritesPageTracker.trackTopLevelFavoritesSortClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSortBottomSheet)
    }

    /**
     * Dismissing leaves the current sort unchanged.
     */
    override fun onSortDismiss() {
        stateHolder.reduce(FavoritesStateHolder.Mutation.HideSortBottomSheet)
    }

    /**
     * Persists the chosen sort, re-sorts the currently filtered homes, and closes the sheet.
     */
    override fun onSortOptionSelected(sortOption: FavoritesState.SortOption) {
        viewModelScope.launch {
            // Works only in Ready; the preferences are not written otherwise.
            val ready = getReadyStateValue() ?: return@launch

            // Persist sort preferences
            sortPreferences.sortMethod = sortOption.method.name
            // Persisted first so a reload uses this option even if the card build below fails.
            sortPreferences.isSortReversed = sortOption.isReversed

            // Sort the currently filtered homes with the selected option
            val sortedList = sortHomesUseCase(getFilteredHomes(), sortOption.method, sortOption.isReversed)

            // Only the cards and selected sort change; the filter state and counts stay as they
            // were.
            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateState(
                    ready.copy(
                        homeCardList = getHomeCardList(sortedList),
                        sortingState = ready.sortingState.copy(selectedOption = sortOption),
                    ),
                ),
            )

            // The sheet is hidden after the new list is published.
            stateHolder.reduce(FavoritesStateHolder.Mutation.HideSortBottomSheet)
        }
    }

    /**
     * Lookup only among loaded homes; ids not in allHomesMap give null, which most callers treat
     * as "ignore".
     */
    private fun findHomeByPropertyId(propertyId: Long): IHome? = allHomesMap[propertyId]

    /**
     * Sets or clears the favorite for a card in this list. isFavorite is the new state the user
     * chose. Favoriting shows an AddedToFavorites snackbar; unfavoriting removes the card and
     * offers an undo through onReFavorite.
     */
    override fun onFavoriteClick(homeCardView: HomeCardView, propertyId: Long, isFavorite: Boolean) {
        viewModelScope.launch {
            // Signed-out users are sent to login and nothing changes.
            val isSignedIn = getCurrentLogin() != null
            if (!isSignedIn) {
                eventEmitter.tryEmit(Event.AttemptLogin)
                return@launch
            }
            // Homes not loaded on this screen are ignored.
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            try {
                // NEUTRAL is sent when clearing the favorite.
                val favoriteType = if (isFavorite) FavoritePropertyType.FAVORITE else FavoritePropertyType.NEUTRAL
                // The response is used only on removal, to learn the previous shortlist status and
                // favorite lists for undo.
                val response = favoritesRepository.updateFavoriteSuspend(
                    propertyId = propertyId,
                    favoriteType = favoriteType,
                    emitResults = true
                )
                // The icon is refreshed only after the server call succeeds; on failure the catch
                // resets the view instead.
                homeCardView.updateFavoriteIcon()
                if (isFavorite) {
                    // Outside Ready the home is treated as new to the shortlist.
                    val isNewToShortlist = getReadyStateValue()?.isNewToShortlist ?: true
                    _favoriteEvents.emit(FavoriteEvent.Favorited(home, isNewToShortlist, false, false))
                    // Whether the home is already shortlisted is judged from the compact shortlist
                    // items in state, not from currentShortlistIds.
                    val currentShortlist = getReadyStateValue()?.shortlist ?: emptyList()
                    val isAlreadyShortlisted = currentShortlist.any { it.propertyId == propertyId }
                    val isNewToShortlistState = getReadyStateValue()?.isNewToShortlist ?: true
                    // The add-to-shortlist action is offered only off the favorites page and only
                    // for homes not already in the shortlist.
                    val shouldShowShortlistAction = if (getReadyStateValue()?.onFavoritesPage == true) {
                        false
                    } else {
                        !isAlreadyShortlisted
                    }
                    // A null action means the snackbar shows no shortlist button.
                    val addToShortlistAction = if (shouldShowShortlistAction) {
                        { onAddToShortlist(propertyId) }
                    } else {
                        null
                    }
                    val snackbarMessage = SnackbarMessage.AddedToFavorites(
                        isNewToShortlist = isNewToShortlistState,
                        alreadyShortlisted = isAlreadyShortlisted,
                        onAddToShortlist = addToShortlistAction
                    )
                    stateHolder.reduce(Mutation.ShowSnackbar(snackbarMessage))
                    // The new-to-shortlist flag is cleared both in favoritesManager and in state
                    // after the first favorite, so the message appears only once.
                    if (isNewToShortlistState) {
                        favoritesManager.isNewToShortlist = false
                        stateHolder.reduce(Mutation.UpdateIsNewToShortlist(false))
                    }
                } else {
                    // Missing response data defaults to not shortlisted with no previous lists.
                    val wasAlreadyShortlisted = response.result?.isCurrentlyShortlisted ?: false
                    val favPropertyListIdsToAddTo = response.result?.previousFavPropertyLists ?: emptyList()
                    val currentList = getCurrentHomeCardList()
                    // Index and card are taken before removal so undo can reinsert the same card
                    // at the same position.
                    val originalPosition = currentList.indexOfFirst { it.propertyId == propertyId }
                    val removedItem = getCurrentHomeCardList().find { it.propertyId == propertyId }
                    val gisHome = home as GISHome
                    // The same local cleanup as onRemoveFromShortlist; the id sets from the login
                    // load are left as they are.
                    currentFavoritesIds.remove(propertyId)
                    // remove returns whether the id was present, so the preview is rebuilt only
                    // when a shortlisted home was removed.
                    val wasInShortlist = currentShortlistIds.remove(propertyId)
                    allHomesMap.remove(propertyId)
                    // The card leaves the list before the event and snackbar go out.
                    stateHolder.reduce(Mutation.RemoveHomeFromList(propertyId))
                    if (wasInShortlist) {
                        updateShortlistFromLocalData()
                    }
                    _favoriteEvents.emit(FavoriteEvent.Unfavorited(home, wasAlreadyShortlisted, favPropertyListIdsToAddTo))
                    // Undo action: puts the removed home back at its former position
                    val onFavoriteUndo: () -> Unit = {
                        removedItem?.let { item ->
                            onReFavorite(
                                home = gisHome,
                                propertyId = propertyId,
                                wasPreviouslyShortlisted = wasAlreadyShortlisted,
                                favPropertyListIdsToAddTo = favPropertyListIdsToAddTo,
                                originalPosition = originalPosition,
                                homeCard = item,
                                homeCardView = homeCardView
                            )
                        }
                    }
                    // The undo snackbar carries the shortlist status from the server response, so
                    // the message can say whether the home was shortlisted.
                    val snackbarMessage = SnackbarMessage.RemovedFromFavorites(
                        onUndo = onFavoriteUndo,
                        wasPreviouslyShortlisted = wasAlreadyShortlisted
                    )
                    stateHolder.reduce(Mutation.ShowSnackbar(snackbarMessage))
                }
            } catch (e: Exception) {
                // Since the user's toggle already changed the view, the view is set back to the
                // opposite of the requested state before showing the error.
                homeCardView.setFavorite(!isFavorite)
                val snackbarMessage = snackbarHandler.handleFavoriteError(e)
                stateHolder.reduce(Mutation.ShowSnackbar(snackbarMessage))
            }
        }
    }

    /**
     * Sets or clears the favorite state of a home and shows the matching snackbar.
     */
    fun onFavoriteClick(homeCardView: HomeCardView?, home: IHome, isFavorite: Boolean): Deferred<Unit> {
        // Overload for any IHome, including homes not loaded here; it returns a Deferred so
        // callers can await completion. Signed-out users get a login request. Otherwise the
        // favorite is updated on the server, the home and view are updated, and a snackbar is
        // shown. The list is changed only for homes found in allHomesMap.
        return viewModelScope.async {
            // A null profile means signed out; nothing is sent to the server.
            val loginProfile = getCurrentLogin.invoke()
            if (loginProfile == null) {
                eventEmitter.tryEmit(FavoritesEventEmitter.Event.AttemptLogin)
                return@async
            }

            try {
                val favoriteType = if (isFavorite) FavoritePropertyType.FAVORITE else FavoritePropertyType.NEUTRAL
                // 1. Perform the network call to update on the server
                val response = favoritesRepository.updateFavoriteSuspend(
                    home.getPropertyId(),
                    favoriteType,
                    emptyList(),
                    true
                )

                // 2. Reflect the new state locally
                homeCardView?.updateFavoriteIcon()
                // The same favorite-type value onReFavorite sets is written when favoriting, and
                // the other value when clearing.
                home.setFavoriteType(if (isFavorite) 1 else 0)
                // The update event is emitted for both directions, after the local home has been
                // updated.
                favoritesManager.emitFavoriteUpdateEvent(home.getPropertyId())

                if (isFavorite) {
                    // The shortlist check reads the compact shortlist items and defaults to false
                    // outside Ready.
                    val readyValue = getReadyStateValue()
                    val alreadyInShortlist = readyValue?.shortlist?.any { it.propertyId == home.getPropertyId() } ?: false

                    // Calculate isNewToShortlist for the event
                    // Prefer the state from current Ready status (UI SSOT)
                    // Fallback to manager's pending flag only if not in Ready state
                    val readyState = getReadyStateValue()
                    // Here the fallback outside Ready is favoritesManager's flag, unlike the card
                    // overload, which defaults to true.
                    val computedIsNewToShortlist = readyState?.isNewToShortlist ?: favoritesManager.isNewToShortlist
                    // Outside Ready the user counts as off the favorites page, so the
                    // add-to-shortlist action can still be offered.
                    val isOnFavoritesPage = readyState?.onFavoritesPage ?: false

                    // Emit Added Event for side-effects
                    _favoriteEvents.emit(
                        FavoriteEvent.Favorited(
                            home = home,
                            isNewToShortlist = computedIsNewToShortlist,
                            addedToShortlist = false,
                            isUndo = false
                        )
                    )

                    // TRIGGER UI FEEDBACK (Snackbar)
                    val onAddToShortlistAction = if (!isOnFavoritesPage && !alreadyInShortlist) {
                        { onAddToShortlist(home.propertyId) }
                    } else null

                    // Update Snackbar with specific Add-to-Shortlist action (only if NOT already in shortlist and NOT on favorites page)
                    val snackbarMessage = SnackbarMessage.AddedToFavorites(
                        isNewToShortlist = computedIsNewToShortlist,
                        alreadyShortlisted = alreadyInShortlist,
                        onAddToShortlist = onAddToShortlistAction
                    )
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))

                    // Clears the flag in the manager always, and in state only when a Ready state
                    // exists to update.
                    if (computedIsNewToShortlist) {
                        favoritesManager.isNewToShortlist = false
                        // Also update local Ready state SSOT if present
                        if (readyState != null) {
                             stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateIsNewToShortlist(false))
                        }
                    }

                } else {
                    // Removed
                    // Use data from response if available, fallback to defaults
                    val wasPreviouslyShortlisted = response.result?.isCurrentlyShortlisted ?: (false)
                    // Previous favorite lists from the response are passed to the event and to the
                    // undo so re-favoriting restores membership.
                    val previousLists = response.result?.previousFavPropertyLists ?: emptyList()

                    // UPDATE BUSINESS STATE (State Holder)
                    // Check if this removal corresponds to a shortlisted item
                    val isAffectingShortlist = allHomesMap.containsKey(home.getPropertyId())
                    
                    // -1 and null mean "not in this list"; they stay so when the home was not
                    // loaded here.
                    var wasAtPosition = -1
                    var removedHomeCard: HomeCardData? = null

                    // True when the home is among the loaded favorites in allHomesMap. Only then
                    // are the card and local data removed.
                    if (isAffectingShortlist) {
                        // Calculate position and data from the CURRENT state synchronously,
                        // so the Undo action restores the home at its original index.
                        
                        val currentReadyState = getReadyStateValue()
                        val currentHomeList = currentReadyState?.homeCardList ?: emptyList()
                        
                        // Taken before RemoveHomeFromList so the undo can reinsert at the old
                        // index. Only homeCardList of Ready is searched, so in other states no
                        // card is found.
                        wasAtPosition = currentHomeList.indexOfFirst { it.propertyId == home.getPropertyId() }
                        removedHomeCard = currentHomeList.find { it.propertyId == home.getPropertyId() }
                        
                        // Update internal tracking maps (Synchronous)
                        currentFavoritesIds.remove(home.getPropertyId())
                        // The return value tells whether the home was in the local shortlist,
                        // which decides whether the preview is rebuilt.
                        val wasInShortlistTracker = currentShortlistIds.remove(home.getPropertyId())
                        allHomesMap.remove(home.getPropertyId())
                        
                        // Mutate UI list
                        stateHolder.reduce(FavoritesStateHolder.Mutation.RemoveHomeFromList(home.getPropertyId()))
                        
                        // Only update button visibility if this home was actually in the shortlist
                        if (wasInShortlistTracker) {
                            updateShortlistFromLocalData()
                        }
                    }

                    val gisHome = home as GISHome

                    // Emit Removed Event for side-effects
                    _favoriteEvents.emit(
                        FavoriteEvent.Unfavorited(
                            home = home,
                            isPreviouslyShortlisted = wasPreviouslyShortlisted,
                            previousFavPropertyLists = previousLists
                        )
                    )

                    // TRIGGER UI FEEDBACK (Snackbar)
                    val removedCard = removedHomeCard
                    // Undo picks one of two routes. When the card was removed here and a view
                    // exists, onReFavorite puts it back at its old position. Otherwise this method
                    // runs again with isFavorite true, which favorites the home and shows an
                    // AddedToFavorites snackbar but does not reinsert a card.
                    val reFavoriteAction: () -> Unit = {
                        if (isAffectingShortlist && removedCard != null && homeCardView != null) {
                            onReFavorite(
                                home = gisHome,
                                propertyId = gisHome.propertyId,
                                wasPreviouslyShortlisted = wasPreviouslyShortlisted,
                                favPropertyListIdsToAddTo = previousLists,
                                originalPosition = wasAtPosition,
                                homeCard = removedCard,
                                homeCardView = homeCardView
                            )
                        } else {
                            // The Deferred of this nested call is not awaited; the undo callback
                            // returns at once.
                            onFavoriteClick(
                                homeCardView = homeCardView,
                                home = home,
                                isFavorite = true
                            )
                        }
                    }

                    // Update Snackbar with specific Re-Favorite and Shortlist info
                    val snackbarMessage = SnackbarMessage.RemovedFromFavorites(
                        onUndo = reFavoriteAction,
                        wasPreviouslyShortlisted = wasPreviouslyShortlisted
                    )
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))
                }
            } catch (exception: Exception) {
                // Since the user's toggle already changed the view, the view is flipped back to
                // the opposite of the requested state; no local list data changes on this path.
                homeCardView?.setFavorite(!isFavorite)
                val errorEvent = snackbarHandler.handleFavoriteError(
                    exception = exception
                )
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(errorEvent))
            }
        }
    }

    // ========================================================================
    // Share Actions
    // ========================================================================

    override fun onShareClick(homeCardView: HomeCardView, propertyId: Long) {
        // Tracks a share click for a loaded home, then asks the screen to open the share sheet;
        // unknown ids are ignored.
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            val rentalId = home.rentalsInfo?.rentalsId ?: ""

            // property_id is always sent; rental_id is added only for rentals, and as an empty
            // string when the rentals id is missing.
            val eventParams = mutableMapOf("property_id" to propertyId.toString())
            if (home.isRental()) {
                eventParams["rental_id"] = rentalId
            }

            // The tracking controller is built on first use.
            trackingController.trackClick {
                section("home_card")
                target("share_button")
                params(eventParams)
            }

            eventEmitter.tryEmit(FavoritesEventEmitter.Event.ShowShareSheet(home))
        }
    }

    /**
     * The map share path tracks the same section and target but sends no property params.
     */
    override fun onShareFromMap(propertyId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch

            // Tracked before the share sheet event, as in onShareClick.
            trackingController.trackClick {
                section("home_card")
                target("share_button")
            }

            eventEmitter.tryEmit(FavoritesEventEmitter.Event.ShowShareSheet(home))
        }
    }

    // Card Interactions

    override fun onHomeCardViewed(propertyId: Long) {
        // Runs synchronously, without a coroutine; homes not in allHomesMap produce no impression.
        val home = findHomeByPropertyId(propertyId) ?: return
        val cardData = getCurrentHomeCardList().find { it.propertyId == propertyId }

        // The home params from RiftUtil come first; key_facts is added only when the card has
        // non-empty key facts, joined with commas.
        val params = buildMap {
            putAll(RiftUtil.getHomeParams(home))
            cardData?.keyFacts?.takeIf { it.isNotEmpty() }?.let {
                put("key_facts", it.joinToString(","))
            }
        }
        trackingController.trackImpression {
            section("home_card")
            params(params)
        }
    }

    /**
     * Opens property details at the tapped photo position for a card in the current list.
     */
    override fun onHomeCardClick(propertyId: Long, view: View, photoPosition: Int) {
        viewModelScope.launch {
            // The card must be in the current list (Ready or ShortlistExpanded) and the home in
            // allHomesMap; otherwise nothing happens.
            val homeCard = getCurrentHomeCardList().find { it.propertyId == propertyId } ?: return@launch
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            val rentalsId = home.rentalsInfo?.rentalsId ?: ""
            // An extra shortlist tracking event is sent only for cards flagged as shortlisted.
            if (homeCard.isShortlisted) {
                favoritesPageTracker.trackShortlistHomeCardClick(rentalsId)
            }
            eventEmitter.tryEmit(
                FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                    home = home,
                    photoPosition = photoPosition
                )
            )
        }
    }

    override fun onHomeCardScroll(propertyId: Long, photoIndex: Int) {
    }

    override fun onSwipePrev(
        propertyId: Long,
        listingId: Long?,
        rentalId: String?,
        prevPhotoNum: Int,
        isFirstSwipe: Boolean
    ) {
    }

    override fun onSwipeNext(
        propertyId: Long,
        listingId: Long?,
        rentalId: String?,
        nextPhotoNum: Int,
        isFirstSwipe: Boolean
    ) {
    }

    /**
     * Opens the comment composer for the given login group; unknown homes are ignored.
     */
    override fun onCommentSectionClick(propertyId: Long, loginGroupId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            eventEmitter.tryEmit(
                FavoritesEventEmitter.Event.NavigateToCommentComposer(
                    home = home,
                    loginGroupId = loginGroupId
                )
            )
        }
    }

    /**
     * Same navigation as onCommentSectionClick: both comment entry points open the composer with
     * the same arguments.
     */
    override fun onRecentCommentClick(propertyId: Long, loginGroupId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            eventEmitter.tryEmit(
                FavoritesEventEmitter.Event.NavigateToCommentComposer(
                    home = home,
                    loginGroupId = loginGroupId
                )
            )
        }
    }

    /**
     * Opens property details set up for touring, depending on whether the user already has
     * upcoming tours.
     */
    override fun onScheduleTourClick(propertyId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            try {
                // Tours are fetched from the server each time the button is tapped.
                val tours = tourUseCase.getTours().await()
                // With upcoming tours, goToTour is false and POSITION_NORMAL_NAVIGATION is used.
                // With none, goToTour is true and POSITON_TOUR_CHECKOUT is used. Both pass
                // fromFavorites true.
                val (displayTabs, photoIndex) =
                    if (tours.upComingTours.isNotEmpty()) false to POSITION_NORMAL_NAVIGATION else true to POSITON_TOUR_CHECKOUT
                eventEmitter.tryEmit(
                    FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                        home = home,
                        photoPosition = photoIndex,
                        goToTour = displayTabs,
                        fromFavorites = true
                    )
                )
            } catch (_: Exception) {
                // If fetching tours fails, the user still reaches property details at photo 0,
                // without the tour or favorites flags.
                eventEmitter.tryEmit(
                    FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                        home = home,
                        photoPosition = 0
                    )
                )
            }
        }
    }

    /**
     * Answers from the local set only, so it reflects optimistic adds and removals before the
     * state catches up.
     */
    fun isShortlisted(propertyId: Long): Boolean = propertyId in currentShortlistIds
}
