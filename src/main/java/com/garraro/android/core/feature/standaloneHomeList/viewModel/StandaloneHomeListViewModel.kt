/*
 * Loads a saved search by id, runs it as either a rental or a brokerage search, and publishes the
 * sorted home cards as Compose-observable `uiState`. One-off events go out through a shared flow.
 * Loading starts at construction. Each path first fetches the saved search and emits its name as
 * an event. It then zips the search results with the current mobile config and maps every home to
 * card data through the caller-supplied `getHomeCardData`. A result with no homes becomes an error
 * state rather than an empty list.
 */
package com.garraro.android.core.feature.standaloneHomeList.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.brokerage.gismaster.GISSearchMasterUseCase
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.rentalsavesearch.RentalRegion
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StandaloneHomeListViewModel @AssistedInject constructor(
    @Assisted private val savedSearchId: String,
    @Assisted private val isRental: Boolean,
    @Assisted private val getHomeCardData: (IHome, MobileConfigV2) -> HomeCardData,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val gisMasterSearchUseCase: GISSearchMasterUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
    bouncer: Bouncer,
) : BaseViewModel() {
    
    private val logTag = "StandaloneHomeListViewModel"
    
    /**
     * Callers create instances only through this factory, passing the id, the rental/brokerage
     * choice and the card mapping function.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedSearchId: String,
            isRental: Boolean,
            getHomeCardData: (IHome, MobileConfigV2) -> HomeCardData
        ): StandaloneHomeListViewModel
    }
    
    /**
     * `Ready` is the only state. It carries the card list and the blueprint flag so the UI can
     * choose a card style.
     */
    sealed class State {
        data class Ready(
            val homes: List<HomeCardData>,
            val isHomeCardBlueprint: Boolean
        ) : State()
    }
    
    /**
     * Starts as `Loading` and is written only inside this class. Because it is backed by
     * `mutableStateOf`, composables that read it recompose when a search callback replaces it.
     */
    var uiState: UiState<State> by mutableStateOf(UiState.Loading())
        private set
    
    sealed class Event {
        data class SavedSearchNameReceived(val name: String) : Event()
        data class HomeCardClicked(val home: IHome) : Event()
        data class HomeShared(val home: IHome) : Event()
    }
    
    /**
     * With default arguments this flow has no replay and no buffer. An event emitted while nothing
     * is collecting, such as a saved-search name arriving early, is dropped, and `emit` suspends
     * until current collectors take it.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()
    
    /**
     * Kotlin runs initializers in declaration order, so this flag is set before the `init` block
     * starts either search. The feature check happens only once per view model.
     */
    private val isHomeCardBlueprint = bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)
    
    /**
     * `savedSearchId` is read as an opaque string on the rental path and parsed as a number on the
     * brokerage path.
     */
    init {
        if (isRental) {
            performRentalSavedSearch(savedSearchId)
        } else {
            runNewBrokerageSearch(savedSearchId)
        }
    }
    
    /**
     * Both the GIS search and the mobile-config fetch must succeed for `zipWith` to emit. A
     * failure in either goes to `onError`, which sets the error state and logs. Homes are ordered
     * by the `RENTAL_UPDATES` comparator using the current login before they are mapped to cards.
     */
    private fun performRentalSavedSearch(
        searchParameters: RentalSearchParameters,
        viewPort: String?
    ) {
        rentalsSearchUseCase.fetchGisRespectBoundaries(searchParameters, viewPort)
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                .subscribeBy(
                    onError = {
                        uiState = UiState.Error(it)
                        Logger.exception(it)
                    },
                    onSuccess = { (searchResults, mobileConfig) ->
                        val sortedHomes = searchResults.homes.sortedWith(
                            SearchResultSortMethod.RENTAL_UPDATES.getComparator(
                                null,
                                loginManager.currentLogin
                            )
                        ).map {
                            getHomeCardData(it, mobileConfig)
                        }
                        if (sortedHomes.isNotEmpty()) {
                            uiState = UiState.DataLoaded(State.Ready(sortedHomes, isHomeCardBlueprint))
                        } else {
                            // Zero homes is treated as a failure, so the UI never receives a
                            // `Ready` state with an empty list.
                            val cause = Throwable("failed to fetch rental saved search results")
                            uiState = UiState.Error(cause)
                        }
                    }).collectDisposable()
    }
    
    /**
     * Missing fields get fixed defaults: name becomes "", `regionId` becomes 0 and `regionTypeId`
     * becomes -1. For example, a null `regionId` with type 6 gives `RegionId(0L, 6)`.
     */
    private fun RentalRegion.toRegion(poly: String?) =
        Region(
            name = name ?: "",
            id = RegionId((regionId ?: 0).toLong(), regionTypeId ?: -1),
            polygonString = poly,
        )
    
    /**
     * Carries the saved search's display name, the prepared parameters and the viewport from the
     * `map` step to the success callback.
     */
    data class SavedSearchDetails(
        val name: String,
        val params: RentalSearchParameters,
        val poly: String?,
    )
    
    /**
     * Fetches the rental saved search and rebuilds its search parameters. It then starts the
     * actual search and emits the saved search's name.
     */
    private fun performRentalSavedSearch(savedSearchId: String) {
        rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId)
                .map {
                    val searchParams = it.filters.toRentalSearchParameters()
                    val regions = it.filters.regions.regions
                    val searchWieldRespectedBoundaries = it.filters.poly
                    var viewPort = it.filters.userPoly
                    // With no saved regions, a single polygon-only `Region` is searched. It uses
                    // `userPoly`, or `poly` if `userPoly` is null or "". With regions present, the
                    // viewport is cleared and each region keeps its own polygon.
                    val parsedRegionSources = if (regions.isEmpty()) {
                        // Without regions, fall back to the saved polygon when the user polygon is missing
                        if (viewPort.isNullOrEmpty()) {
                            viewPort = searchWieldRespectedBoundaries
                        }
                        mutableListOf(Region(polygonString = viewPort))
                    } else {
                        viewPort = null
                        regions.map { region -> region.toRegion(poly = region.poly) }
                    }
                    // Overwrites any regions produced by `toRegion` conversion of the filters with
                    // the list chosen above.
                    searchParams.regions = parsedRegionSources.toMutableList()
                    searchParams to viewPort
                    SavedSearchDetails(it.savedSearch.name, searchParams, viewPort)
                }.subscribeScoped(
            onError = {
                uiState = UiState.Error(it)
                Logger.exception(logTag, "Error retrieving RentalSavedSearch before executing search.", it)
            },
            onSuccess = { (name, params, poly) ->
                performRentalSavedSearch(params, poly)
                onSavedSearchNameReceived(name)
            }
        )
    }
    
    /**
     * Note that `toLong` throws `NumberFormatException` for a non-numeric id. This happens during
     * construction, before any subscription exists.
     */
    private fun runNewBrokerageSearch(savedSearchId: String) {
        savedSearchUseCase.getSavedSearch(savedSearchId.toLong()).subscribeScoped(
            onError = {
                uiState = UiState.Error(it)
                Logger.exception(logTag, "Error retrieving BrokerageSavedSearch before executing search", it)
            },
            onSuccess = {
                it.getName()?.let { name -> onSavedSearchNameReceived(name) }
                it.searchParameters?.let { searchParameters ->
                    gisMasterSearchUseCase.fetchHomeResults(searchParameters)
                }?.zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                    ?.apply {
                        // Same zip-sort-map flow as the rental search, but ordered with the
                        // `DEFAULT` comparator. The name event has already been emitted before
                        // this search starts.
                        subscribeBy(
                                onError = {
                                    uiState = UiState.Error(it)
                                    Logger.exception(it)
                                },
                                onSuccess = { (it, mobileConfig) ->
                                    val sortedHomes = it.homes.sortedWith(
                                        SearchResultSortMethod.DEFAULT.getComparator(
                                            null,
                                            loginManager.currentLogin
                                        )
                                    ).map { getHomeCardData(it, mobileConfig) }
                                    if (sortedHomes.isNotEmpty()) {
                                        uiState = UiState.DataLoaded(State.Ready(sortedHomes, isHomeCardBlueprint))
                                    } else {
                                        uiState = UiState.Loading()
                                        uiState =
                                            UiState.Error(Throwable("Failed to fetch brokerage saved search results"))
                                    }
                                }).collectDisposable()
                    }
            }
        )
    }
    
    /**
     * Launching in `viewModelScope` lets the suspending `emit` run outside the Rx callback, which
     * cannot suspend.
     */
    private fun onSavedSearchNameReceived(name: String) = viewModelScope.launch {
        _event.emit(Event.SavedSearchNameReceived(name))
    }
    
    /**
     * Returns the launched `Job`, whereas `onHomeShare` returns `Unit`. Both only forward the home
     * to collectors of `event`.
     */
    fun onHomeCardClick(home: IHome) = viewModelScope.launch {
        _event.emit(Event.HomeCardClicked(home))
    }
    
    fun onHomeShare(home: IHome) {
        viewModelScope.launch {
            _event.emit(Event.HomeShared(home))
        }
    }
}
