/*
 * Loads the homes of one saved search and exposes them as Compose-observable UI state, with
 * one-shot events sent through a SharedFlow. The assisted Factory supplies the saved search id,
 * the rental flag and the card mapper, and init picks one of two paths. The rental path reads the
 * stored rental saved search, turns its filters into RentalSearchParameters with regions or a
 * polygon, and runs the rental GIS search. The brokerage path parses the id as a Long, reads the
 * saved search and runs the GIS master search with its parameters. Both paths zip the result with
 * the current mobile config, sort the homes, map each one through getHomeCardData, and then set
 * either DataLoaded or Error.
 */
package com.garraro.android.feature.standaloneHomeList.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.brokerage.gismaster.GISSearchMasterUseCase
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.Region
import com.garraro.android.model.RegionId
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.rentalsavesearch.RentalRegion
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 *
 * ViewModel with the purpose of being used to operate the Standalone Home List screen,
 * given a valid saved search id.
 */

class StandaloneHomeListViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val savedSearchId: String,
    @Assisted private val isRental: Boolean,
    @Assisted private val getHomeCardData: (IHome, MobileConfigV2) -> HomeCardData,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val gisMasterSearchUseCase: GISSearchMasterUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase) {
    /**
     * Has a single case, Ready, which holds the mapped cards and is only ever set wrapped in
     * UiState.DataLoaded.
     */
    sealed class State {
        data class Ready(
            val homes: List<HomeCardData>,
        ) : State()
    }

    /**
     * MutableSharedFlow() is created with no replay and no buffer, so an event emitted while
     * nothing collects is dropped, and emit suspends until every active collector has taken it.
     */
    sealed class Event {
        data class SavedSearchNameReceived(val name: String) : Event()
        data class HomeCardClicked(val home: IHome) : Event()
        data class HomeShared(val home: IHome) : Event()
    }

    /**
     * Dagger supplies every constructor dependency except these three per-screen values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedSearchId: String,
            isRental: Boolean,
            getHomeCardData: (IHome, MobileConfigV2) -> HomeCardData,
        ): StandaloneHomeListViewModel
    }

    private val logTag: String = "StandaloneHomeListViewModel"

    /**
     * Backed by Compose state, so composables that read uiState recompose whenever setUiState
     * replaces the value. It starts as Loading until one of the searches finishes.
     */
    private var uiStateHolder = mutableStateOf<UiState<State>>(UiState.Loading())
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    val uiState: UiState<State> get() = uiStateHolder.value

    /**
     * The search starts as soon as the ViewModel is constructed, so each instance runs it once for
     * the id it was created with.
     */
    init {
        if (isRental) {
            performRentalSavedSearch(savedSearchId)
        } else {
            runNewBrokerageSearch(savedSearchId)
        }
    }

    private fun setUiState(newState: UiState<State>) {
        uiStateHolder.value = newState
    }

    /**
     * Carries the result of the rental mapping step to its subscriber: the saved search name, the
     * parameters with regions filled in, and the polygon to use as the viewport.
     */
    data class SavedSearchDetails(
        val name: String,
        val params: RentalSearchParameters,
        val poly: String?,
    )

    /**
     * Runs the rental GIS search with the resolved polygon as the viewport. The StatsD tracker is
     * started here, failed on error, and ended after the state is set on success, including when
     * an empty list produced an Error state.
     */
    private fun performRentalSavedSearch(
        searchParameters: RentalSearchParameters,
        viewPort: String?,
    ) {
        statsDUseCase?.startTracker(StatsTracker.RentalSearch())
        /**
         * zipWith emits only after both the search and the mobile config succeed, and a failure in
         * either one goes to onError.
         */
        collectDisposable(
            rentalsSearchUseCase.fetchGisRespectBoundaries(
                searchParameters,
                false,
                viewPort,
            )
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                .subscribeBy(
                    onError = { error ->
                        statsDUseCase?.failToTrack(StatsTracker.RentalSearch())
                        setUiState(UiState.Error(error))
                        Logger.exception(error)
                    },
                    onSuccess = { (searchResult, mcv2) ->
                        val homeList = searchResult.homes
                            .sortedWith(
                                SearchResultSortMethod.RENTAL_UPDATES.getComparator(
                                    null,
                                    loginManager.currentLogin,
                                ),
                            )
                            .map { getHomeCardData(it, mcv2) }
                        val state = if (homeList.isNotEmpty()) {
                            // Homes are sorted with the RENTAL_UPDATES comparator for the current
                            // login before mapping, so the cards come out in that order.
                            UiState.DataLoaded(State.Ready(homes = homeList))
                        } else {
                            // An empty result is reported as an error, so the screen never gets
                            // Ready with zero homes.
                            UiState.Error(Throwable("failed to fetch rental saved search results"))
                        }
                        setUiState(state)
                        statsDUseCase?.endTracker(StatsTracker.RentalSearch())
                    },
                ),
        )
    }

    /**
     * Fills absent fields with fixed defaults: a null name becomes "", a null regionId becomes 0
     * and a null regionTypeId becomes -1.
     */
    private fun toRegion(rentalRegion: RentalRegion, poly: String?) =
        Region(
            rentalRegion.name ?: "",
            RegionId(
                rentalRegion.regionId ?: 0,
                rentalRegion.regionTypeId ?: -1,
            ),
            poly,
            false,
        )

    /**
     *
     * Runs the RentalSavedSearch before actually executing the rental saved search run.
     *
     */
    private fun performRentalSavedSearch(savedSearchId: String) {
        // The map step builds search parameters from the stored filters, and the actual search
        // runs only in onSuccess.
        rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId)
            .map {
                val rentalSearchParameters =
                    it.filters.toRentalSearchParameters()

                // Build out regions for rental save searches accordingly.
                // Either use poly boundary and/or regions for saved search run.
                var poly: String? = it.filters.poly
                // userPoly replaces the filters' poly only when the regions list is empty and
                // userPoly is not null or empty.
                val userPoly: String? = it.filters.userPoly
                val regions: List<RentalRegion> = it.filters.regions.regions
                // With regions present the shared polygon is cleared and each region keeps its own
                // poly, so two saved regions give two Region entries and a null viewport. Without
                // regions, a single Region carries the polygon as its boundary, and that polygon
                // may be null.
                val updatedParamsRegions: MutableList<Region> =
                    if (regions.isNotEmpty()) {
                        poly = null
                        regions.map { region -> toRegion(region, region.poly) }
                            .toMutableList()
                    } else {
                        if (!userPoly.isNullOrEmpty()) {
                            poly = userPoly
                        }
                        mutableListOf(Region(polyBoundary = poly))
                    }
                // Mutates the parameters from toRentalSearchParameters in place, replacing
                // whatever regions they held.
                rentalSearchParameters.apply { this.regions = updatedParamsRegions }
                rentalSearchParameters to poly

                SavedSearchDetails(
                    name = it.savedSearch.name,
                    params = rentalSearchParameters,
                    poly = poly,
                )
            }
            .subscribeScoped(
                onError = {
                    setUiState(UiState.Error(it))
                    Logger.exception(
                        logTag,
                        "Error retrieving RentalSavedSearch before executing search.",
                        it,
                    )
                },
                onSuccess = {
                    performRentalSavedSearch(it.params, it.poly)
                    onSavedSearchNameReceived(it.name)
                },
            )
    }

    /**
     * A null name emits no event. Null searchParameters make performSearchSingle null, so nothing
     * is subscribed and uiState stays Loading. Unlike the rental path, this path starts no StatsD
     * tracker.
     */
    private fun runNewBrokerageSearch(savedSearchId: String) {
        // toLong throws NumberFormatException for a non-numeric id before any subscription exists.
        // Because this runs from init, constructing the ViewModel then fails.
        savedSearchUseCase.getSavedSearch(savedSearchId.toLong())
            .subscribeScoped(
                onError = {
                    setUiState(UiState.Error(it))
                    Logger.exception(
                        logTag,
                        "Error retrieving BrokerageSavedSearch before executing search",
                        it,
                    )
                },
                onSuccess = { savedSearchResponse ->
                    savedSearchResponse.name?.let(::onSavedSearchNameReceived)
                    val performSearchSingle =
                        savedSearchResponse.searchParameters?.let { params ->
                            gisMasterSearchUseCase.fetchHomeResults(params, false)
                                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                        }
                    performSearchSingle?.subscribeBy(
                        onError = { error ->
                            setUiState(UiState.Error(error))
                            Logger.exception(error)
                        },
                        onSuccess = { (searchResult, mcv2) ->
                            val homeList = searchResult.homes
                                .sortedWith(
                                    SearchResultSortMethod.DEFAULT.getComparator(
                                        null,
                                        loginManager.currentLogin,
                                    ),
                                )
                                .map { getHomeCardData(it, mcv2) }
                            val state = if (homeList.isNotEmpty()) {
                                // Homes are sorted with the DEFAULT comparator, and as on the
                                // rental path an empty list ends as Error rather than Ready.
                                UiState.DataLoaded(State.Ready(homes = homeList))
                            } else {
                                // Within the same callback, setUiState(state) below replaces this
                                // Loading value with the Error that follows.
                                setUiState(UiState.Loading())
                                UiState.Error(Throwable("Failed to fetch brokerage saved search results"))
                            }
                            setUiState(state)
                        },
                    )?.let { collectDisposable(it) }
                },
            )
    }

    /**
     * The emit is launched in viewModelScope because it suspends until collectors receive it, and
     * the Rx success callback cannot suspend.
     */
    private fun onSavedSearchNameReceived(name: String) = viewModelScope.launch {
        _event.emit(Event.SavedSearchNameReceived(name = name))
    }

    /**
     * Returns the launched Job. The event reaches only collectors that are active at that moment.
     */
    fun onHomeCardClick(home: IHome) = viewModelScope.launch {
        _event.emit(Event.HomeCardClicked(home = home))
    }

    /**
     * Sends the same kind of event as a card click but returns Unit instead of the Job.
     */
    fun onHomeShare(home: IHome) {
        viewModelScope.launch {
            _event.emit(Event.HomeShared(home = home))
        }
    }
}
