/*
 * Backs a screen that lists a user's saved searches. It merges brokerage and rental searches from
 * two use cases into one list of row view models, sorted newest first. The list LiveData drives
 * the screen state through a source mapping, so posting or filtering the list moves the state to
 * Ready or NoSearches, while load sets Loading, Refreshing or Error directly. Run, edit and delete
 * requests are handled only while the state is Ready; each looks up the row by its string id,
 * branches on whether the row is a rental search, and answers with one-shot Action or Error
 * events. A lookup that finds no row logs and reloads the list.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.RentalsSavedSearchTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.rentalsavesearch.EmailNotificationFrequencyLabel
import com.garraro.android.model.rentalsavesearch.MobileNotiFicationFrequencyLabel
import com.garraro.android.model.rentalsavesearch.SavedSearchData
import com.garraro.android.model.rentalsavesearch.SavedSearchSearchType
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Collaborators are injected; statsDUseCase is only handed on to BaseViewModel.
 */
class SavedSearchListActivityViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchTracker: RentalsSavedSearchTracker,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    /**
     * One-shot failures sent through errorEvents: BadSearch when a row or its data cannot be
     * found, DeleteError when a delete request fails.
     */
    enum class Error {
        BadSearch,
        DeleteError
    }

    /**
     * Loading and Refreshing are set by load, Ready and NoSearches follow from the list contents,
     * Error comes from a failed load, and Finished only from onExit.
     */
    sealed class State {
        object NoSearches : State()
        object Loading : State()
        object Refreshing : State()
        object Error : State()
        object Ready : State()
        object Finished : State()
    }

    /**
     * Requests for the screen, each posted once through actionEvents; RunBrokerageSearch carries
     * the id as a Long, while every other action keeps the row's string id.
     */
    sealed class Action {

        data class RunBrokerageSearch(
            val searchId: Long,
            val brokerageSearchParams: BrokerageSearchParameters
        ) : Action()
        data class RunRentalsSearch(
            val searchId: String,
            val rentalSearchParameters: RentalSearchParameters
        ) : Action()
        data class ConfirmDeleteSearch(val searchId: String) : Action()

        data class EditRentalsSearch(val searchId: String) : Action()
        data class EditBrokerageSearch(val searchId: String) : Action()
    }

    /**
     * Read once at construction; besides being exposed, it decides which instant email label
     * brokerage rows get in load.
     */
    val rentalNotificationsBouncerIsOn = rentalSavedSearchUseCase.rentalNotificationsBouncerIsOn
    /**
     * The safe call makes the receiver nullable, and Kotlin's toString on null yields the text
     * "null", so tracking calls get that string when there is no current login.
     */
    private val loginId = loginManager.currentLogin?.loginId.toString()

    /**
     * Starts in Loading so the screen shows progress before the first load posts anything.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveData()

    private val _savedSearches = MutableLiveData<List<SavedSearchViewModel>>()
    val savedSearches = _savedSearches.asLiveData()

    private val _actionEvents = LiveEventProcessor<Action>()
    val actionEvents = _actionEvents.asLiveEvent()

    private val _errorEvents = LiveEventProcessor<Error>()
    val errorEvents = _errorEvents.asLiveEvent()

    init {
        load(State.Loading)
        // Each list posted to _savedSearches is mapped to a state: a null or empty list gives
        // NoSearches, and anything else gives Ready.
        _state.addSource(_savedSearches) { savedSearchList ->
            if (savedSearchList.isNullOrEmpty()) {
                State.NoSearches
            } else {
                State.Ready
            }
        }
    }

    /**
     * Retrying after an Error shows the full Loading state rather than a refresh.
     */
    fun onRetry() {
        load(State.Loading)
    }

    /**
     * Uses load's default Refreshing state, so a refresh that is already running turns this call
     * into a no-op.
     */
    fun onRefresh() {
        load()
    }

    fun onExit() {
        _state.postValue(State.Finished)
    }

    fun onRunSearch(searchId: String) {
        // Taps are ignored while loading, refreshing, in error or empty, so a run only ever uses a
        // row from the current list.
        if (_state.value != State.Ready) return
        val searchViewModel = getSavedSearchViewModel(searchId)
        if (searchViewModel == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find SavedSearch to run."
            )
            _errorEvents.postEvent(Error.BadSearch)
            load()
            return
        }
        savedSearchTracker.trackRunSearchClick(loginId, searchId)

        val savedSearchData = searchViewModel.savedSearchData.value
        // A row whose data is null counts as brokerage; the brokerage path then finds no data and
        // reports BadSearch.
        val isRentalSearch = savedSearchData != null && savedSearchData.isRental

        if (isRentalSearch) {
            runRentalSearch(searchViewModel, searchId)
        } else {
            runNewBrokerageSearch(searchViewModel, searchId)
        }
    }

    private fun runNewBrokerageSearch(
        savedSearchViewModel: SavedSearchViewModel,
        searchId: String
    ) {
        val savedSearchData = savedSearchViewModel.savedSearchData.value
        // subscription is null only when the row has no data; the fetch is keyed by the row's id
        // parsed as a Long.
        val subscription = savedSearchData?.let {
            savedSearchUseCase.getSavedSearch(it.id.toLong())
                .subscribeScoped(
                    onError = { throwable ->
                        Logger.exception(
                            LOG_TAG,
                            "Error retrieving BrokerageSavedSearch before executing search",
                            throwable
                        )
                    },
                    onSuccess = { savedSearch ->

                        searchParamsUseCase.setSelectedSearchTypeFilter(
                            when {
                                // A null searchParameters or a false isSoldSearch both select
                                // FOR_SALE.
                                savedSearch.searchParameters?.isSoldSearch == true -> SearchTypeFilter.SOLD
                                else -> SearchTypeFilter.FOR_SALE
                            }
                        )
                        savedSearchUseCase.setCurrentSavedSearchParams(savedSearch.searchParameters)
                        savedSearchUseCase.updateIsSavedSearchEditable()
                        homeSearchRequestManager.setLoadingState()

                        savedSearch.searchParameters?.let {
                            searchParamsUseCase.onUpdateSearchParams(it)
                        }

                        savedSearch.searchParameters?.let {
                            // The run action is posted last, after the filter, current
                            // saved-search params, editability, loading state and search params
                            // have been set, and only when the fetched search has parameters;
                            // otherwise success ends with no event.
                            _actionEvents.postEvent(
                                Action.RunBrokerageSearch(
                                    searchId.toLong(),
                                    it
                                )
                            )
                        }
                    }
                )
        }

        // Reached only when the row data was null; a failed fetch is only logged in onError and
        // posts no BadSearch.
        if (subscription == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find SavedSearch.BrokerageSearchParameters to run."
            )
            _errorEvents.postEvent(Error.BadSearch)
            load()
        }
    }

    private fun runRentalSearch(
        savedSearchViewModel: SavedSearchViewModel,
        searchId: String
    ) {
        val savedSearchData = savedSearchViewModel.savedSearchData.value
        val subscription = savedSearchData?.let {
            // The rental fetch uses the row's string id directly. doOnSuccess stores the converted
            // params as current before insertSearchParameters runs, and onComplete reads them back
            // from currentSavedSearchParams to build the run action.
            rentalSavedSearchUseCase.getRentalSavedSearch(it.id)
                .map(rentalSavedSearchUseCase::savedSearchWithFiltersToSearchParams)
                .doOnSuccess {
                    rentalSavedSearchUseCase.setCurrentSavedSearchParams(it)
                    rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                }
                .flatMapCompletable { searchParams ->
                    searchParamsUseCase.insertSearchParameters(searchParams)
                }
                .subscribeScoped(
                    onError = { throwable ->
                        Logger.exception(
                            LOG_TAG,
                            "Error retrieving RentalSavedSearch before executing search.",
                            throwable
                        )
                    },
                    onComplete = {
                        searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                        homeSearchRequestManager.setLoadingState()
                        rentalSavedSearchUseCase.currentSavedSearchParams?.let { searchParams ->
                            _actionEvents.postEvent(
                                Action.RunRentalsSearch(
                                    searchId,
                                    searchParams
                                )
                            )
                        }
                    }
                )
            }

            // As on the brokerage path, only missing row data leads here; a failed fetch or insert
            // is just logged.
            if (subscription == null) {
                Logger.exception(
                    LOG_TAG,
                    "Could not find SavedSearch.RentalSearchParameters to run."
                )
                _errorEvents.postEvent(Error.BadSearch)
                load()
            }
    }

    /**
     * Deletion takes two steps: a call without isConfirmed only posts ConfirmDeleteSearch, and a
     * later call with isConfirmed true performs the deletion. Both steps require the Ready state.
     */
    fun onDeleteSearch(searchId: String, isConfirmed: Boolean = false) {
        if (_state.value != State.Ready) return

        if (!isConfirmed) {
            // Initial delete request with confirmation
            _actionEvents.postEvent(Action.ConfirmDeleteSearch(searchId))
            return
        }

        val searchViewModel = getSavedSearchViewModel(searchId)
        if (searchViewModel == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find SavedSearch to delete."
            )
            _errorEvents.postEvent(Error.BadSearch)
            load()
            return
        }

        // Set the deleting flag
        searchViewModel.toggleDeleting(true)
        // The deleting flag set above is cleared by either delete method only on failure; on
        // success the row is removed from the list instead.
        savedSearchTracker.trackDeleteIconClick(loginId, searchId)

        val savedSearchData = searchViewModel.savedSearchData.value
        val isRentalSearch = savedSearchData != null && savedSearchData.isRental

        if (isRentalSearch) {
            deleteRentalsSavedSearch(searchId, searchViewModel)
        } else {
            // The brokerage use case takes the id as a Long, so the string id is parsed here.
            deleteBrokerageSavedSearch(searchId.toLong(), searchViewModel)
        }
    }

    /**
     * Removes a deleted row without reloading. Unlike the user requests, it needs no Ready state
     * and posts no error when the row is missing.
     */
    fun onSearchDeleted(searchId: String) {
        val searchViewModel = getSavedSearchViewModel(searchId)
        if (searchViewModel == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find deleted SavedSearch."
            )
            return
        }

        removeSavedSearchViewModel(searchId)
    }

    private fun deleteRentalsSavedSearch(
        searchId: String,
        savedSearch: SavedSearchViewModel
    ) {
        // On failure the row stays and its deleting flag is reset; on completion the row is
        // filtered out of the list.
        rentalSavedSearchUseCase.deleteRentalSavedSearch(searchId)
            .subscribeScoped(
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "Error deleting RentalSavedSearch.",
                        it
                    )
                    _errorEvents.postEvent(Error.DeleteError)
                    savedSearch.toggleDeleting(false)
                },
                onComplete = {
                    removeSavedSearchViewModel(searchId)
                }
            )
    }

    private fun deleteBrokerageSavedSearch(
        searchId: Long,
        savedSearch: SavedSearchViewModel
    ) {
        // The delete runs in viewModelScope, so it is tied to this ViewModel's lifetime. The row
        // is removed only if the call returns without throwing, and any exception resets the
        // deleting flag and posts DeleteError.
        viewModelScope.launch {
            try {
                savedSearchUseCase.deleteSavedSearch(searchId)
                removeSavedSearchViewModel(searchId.toString())
            } catch (e: Exception) {
                Logger.exception(
                    LOG_TAG,
                    "Error deleting BrokerageSavedSearch.",
                    e
                )
                _errorEvents.postEvent(Error.DeleteError)
                savedSearch.toggleDeleting(false)
            }
        }
    }

    /**
     * Only posts an edit action chosen by the row type; nothing is fetched or changed here.
     */
    fun onEditSearch(searchId: String) {
        if (_state.value != State.Ready) return

        val searchViewModel = getSavedSearchViewModel(searchId)
        if (searchViewModel == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find SavedSearch to edit."
            )
            _errorEvents.postEvent(Error.BadSearch)
            load()
            return
        }

        val savedSearchData = searchViewModel.savedSearchData.value
        val isRentalSearch = savedSearchData != null && savedSearchData.isRental

        if (isRentalSearch) {
            _actionEvents.postEvent(Action.EditRentalsSearch(searchId))
        } else {
            _actionEvents.postEvent(Action.EditBrokerageSearch(searchId))
        }
    }

    /**
     * Takes a brokerage id as a Long and converts it back to the string form rows are keyed by, so
     * 42 becomes "42".
     */
    fun onSearchEdited(searchId: Long) {
        val searchToUpdate = getSavedSearchViewModel(searchId.toString())

        if (searchToUpdate == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find SavedSearch to update."
            )
            load()
            return
        }

        // On success the row is updated in place and then the whole list reloads; on error only a
        // log is written and the old row stays.
        savedSearchUseCase.getSavedSearch(searchId)
            .subscribeScoped(
                onError = {
                    Logger.exception(LOG_TAG, "Error updating BrokerageSavedSearch after edit.", it)
                },
                onSuccess = {
                    searchToUpdate.updateSavedSearch(it)
                    load()
                }
            )
    }

    /**
     * Rows are keyed by the UUID's string form. A row that exists but is not a rental search is
     * left unchanged, and nothing is reloaded.
     */
    fun onRentalSearchEdited(searchId: UUID) {
        val searchToUpdate = getSavedSearchViewModel(searchId.toString())

        if (searchToUpdate == null) {
            Logger.exception(
                LOG_TAG,
                "Could not find SavedSearch to update."
            )
            load()
            return
        }

        val savedSearchData = searchToUpdate.savedSearchData.value
        val isRentalSearch = savedSearchData != null && savedSearchData.isRental

        if (isRentalSearch) {
            // The refetched rental search is converted with the same toSavedSearchData used in
            // load, then the row is updated and the list reloaded.
            rentalSavedSearchUseCase.getRentalSavedSearch(searchId.toString())
                .subscribeScoped(
                    onError = {
                        Logger.exception(LOG_TAG, "Error updating RentalSavedSearch after edit.", it)
                    },
                    onSuccess = {
                        val updatedSavedSearchData = it.savedSearch.toSavedSearchData()
                        searchToUpdate.updateSavedSearchData(updatedSavedSearchData)
                        load()
                    }
                )
        }
    }

    /**
     * Defaults to Refreshing; init and onRetry pass Loading. The guard stops a new load only while
     * the state is Refreshing, so a Loading state does not block another load.
     */
    private fun load(loadState: State = State.Refreshing) {
        // Don't load saved searches during a refresh
        if (_state.value is State.Refreshing) return

        _state.postValue(loadState)
        // zipWith waits for both the brokerage and the rental lists; if either fails, the whole
        // load ends in Error and the current list is kept.
        savedSearchUseCase.getSavedSearches()
            .zipWith(rentalSavedSearchUseCase.getRentalSavedSearches())
            .subscribeScoped(
                onError = {
                    _state.postValue(State.Error)
                    Logger.d(LOG_TAG, "Load error exception $it")
                },
                onSuccess = ({ (brokerageSearches, rentalSearches) ->
                    val searchList = mutableListOf<SavedSearchData>()
                    // Rental rows are added first, then brokerage rows, so rows with equal
                    // createdAt values keep this order through the stable descending sort.
                    rentalSearches.forEach {
                        searchList += it.savedSearch.toSavedSearchData()
                    }
                    brokerageSearches.forEach { singleSavedSearch ->
                        val isSoldSearch =
                            singleSavedSearch.searchParameters?.soldSearch ?: false

                        // A missing creation date leaves createdAtInstant null, which becomes the
                        // text "null" in the row data.
                        val createdAtInstant =
                            singleSavedSearch.savedSearchParams?.createdAt?.let { Instant.ofEpochMilli(it.time) }

                        // Brokerage rows are built from positional arguments; the search's sold
                        // flag picks SoldSavedSearchType over BrokerageSavedSearchType.
                        val savedSearchData = SavedSearchData(
                            singleSavedSearch.id.toString(),
                            singleSavedSearch.name.toString(),
                            false,
                            "",
                            "",
                            singleSavedSearch.formattedSubtitle.toString(),
                            if (isSoldSearch) SavedSearchSearchType.SoldSavedSearchType
                            else SavedSearchSearchType.BrokerageSavedSearchType,
                            when (singleSavedSearch.savedSearchParams?.emailFreq) {
                                // INSTANT email frequency maps to InstantLabel when the bouncer
                                // flag is on and to InstantlyLabel when it is off; DAILY maps to
                                // DailyLabel, and every other value, including null, maps to
                                // NeverLabel.
                                AlertsFrequencyType.INSTANT -> if (rentalNotificationsBouncerIsOn) {
                                    EmailNotificationFrequencyLabel.InstantLabel
                                } else {
                                    EmailNotificationFrequencyLabel.InstantlyLabel
                                }
                                AlertsFrequencyType.DAILY -> EmailNotificationFrequencyLabel.DailyLabel
                                else -> EmailNotificationFrequencyLabel.NeverLabel
                            },
                            if (singleSavedSearch.savedSearchParams?.mobileFreq == AlertsFrequencyType.INSTANT) {
                                // Mobile notifications show as on only for INSTANT; any other or
                                // missing frequency shows as off.
                                MobileNotiFicationFrequencyLabel.OnLabel
                            } else {
                                MobileNotiFicationFrequencyLabel.OffLabel
                            },
                            createdAtInstant.toString()
                        )

                        searchList += savedSearchData
                    }

                    // The sort compares the createdAt values held in SavedSearchData, which for
                    // brokerage rows is ISO-8601 text from Instant.toString; a list of zero or one
                    // rows needs no sort.
                    if (searchList.size > 1) {
                        // Sort all search results by createdAt in descending order
                        searchList.sortByDescending { it.createdAt }
                    }
                    // Every load builds fresh row view models, so per-row state such as the
                    // deleting flag does not carry over from the previous list.
                    _savedSearches.postValue(searchList.map { SavedSearchViewModel(null, it) })
                })
            )
    }

    /**
     * Returns the first row whose data id equals searchId, or null when there is no list, no
     * match, or the row's data is null. The result of firstOrNull is unused; the match is captured
     * through the also block.
     */
    private fun getSavedSearchViewModel(searchId: String): SavedSearchViewModel? {
        var savedSearchViewModel: SavedSearchViewModel? = null
        _savedSearches.value?.firstOrNull {
            (it.savedSearchData.value?.id == searchId).also { found ->
                if (found) {
                    savedSearchViewModel = it
                }
            }
        }
        return savedSearchViewModel
    }

    private fun removeSavedSearchViewModel(searchId: String) {
        // Keeps every row with a different id; when the list is null this posts null, which the
        // state mapping turns into NoSearches.
        val filteredList =
            _savedSearches.value?.filter { it.savedSearchData.value?.id != searchId }
        _savedSearches.postValue(filteredList)
    }

    companion object {
        private const val LOG_TAG = "SavedSearchListActivityViewModel"
    }
}
