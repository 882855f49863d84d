/*
 * Keeps one list of brokerage and rental saved searches and turns user requests on that list into
 * screen state, one-shot actions and error events. Loading fetches both sources together, maps
 * brokerage results into SavedSearchData next to the rental data, sorts them newest first and
 * posts view-model rows; the screen state is derived from whether that list is empty. Run, edit
 * and delete requests look up a row by its string id in the delivered list, branch on its isRental
 * flag, and either post an Action or call the matching use case. Most lookup failures post
 * BadSearch and reload, so the list is rebuilt from the server.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.listingdetails.analytics.RentalsSavedSearchTracker
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.rentalsavesearch.EmailNotificationFrequencyLabel
import com.garraro.android.core.model.rentalsavesearch.MobileNotiFicationFrequencyLabel
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.core.model.rentalsavesearch.SavedSearchSearchType
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class SavedSearchListActivityViewModel @Inject constructor(
    private val savedSearchUseCase: SavedSearchUseCase,
    private val savedSearchTracker: RentalsSavedSearchTracker,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    loginManager: LoginManager,
) : BaseViewModel() {

    /**
     * With no current login, calling toString on the null id yields the text "null", which is what
     * the tracker then receives.
     */
    private val loginId = loginManager.currentLogin?.loginId.toString()

    /**
     * Starts as Loading. Loading, Refreshing, Error and Finished are posted directly; Ready and
     * NoSearches come only from the list source added in init.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveData<State> = _state.asLiveData()

    private val _savedSearches = MutableLiveData<List<SavedSearchViewModel>>()

    // Last list handed to postValue, which may not be delivered to _savedSearches yet.
    @Volatile
    private var latestSavedSearches: List<SavedSearchViewModel>? = null
    val savedSearches: LiveData<List<SavedSearchViewModel>> = _savedSearches.asLiveData()

    private val _actionEvents = SingleLiveEvent<Action>()
    @Suppress("UNCHECKED_CAST")
    val actionEvents: LiveData<Action> = _actionEvents as LiveData<Action>

    private val _errorEvents = LiveEventProcessor<Error>()
    val errorEvents: LiveEvent<Error> = _errorEvents.asLiveEvent()

    init {
        // Passes Loading rather than the default Refreshing, so the first load shows the full
        // loading state.
        load(State.Loading)

        // Every list emission maps to a state: null or empty gives NoSearches, anything else
        // Ready. Run, edit and delete requests are ignored until this has produced Ready.
        _state.addSource(_savedSearches) { searches ->
            if (searches.isNullOrEmpty()) State.NoSearches else State.Ready
        }
    }

    /**
     * Retry uses Loading, while refresh uses the default Refreshing, which also makes a second
     * refresh during an active one a no-op.
     */
    fun onRetry() {
        load(State.Loading)
    }

    fun onRefresh() {
        load()
    }

    fun onExit() {
        _state.postValue(State.Finished)
    }

    fun onRunSearch(searchId: String) {
        if (_state.value != State.Ready) return

        // A missing row means the shown list and the data disagree, so the list is reloaded after
        // the error is reported.
        val savedSearch = findSavedSearchViewModel(searchId)
        if (savedSearch == null) {
            Logger.exception(LOG_TAG, "Could not find SavedSearch to run.")
            _errorEvents.postEvent(Error.BadSearch)
            load()
            return
        }

        savedSearchTracker.trackRunSearchClick(loginId, searchId)

        // Rental rows take the rental path; rows whose data is null or not rental go to the
        // brokerage path.
        savedSearch.savedSearchData.value
            ?.takeIf { it.isRental }
            ?.let { runRentalSearch(savedSearch, searchId) }
            ?: run { runBrokerageSearch(savedSearch, searchId) }
    }

    /**
     * The brokerage id is parsed with toLong, which throws for non-numeric text. A failed fetch is
     * only logged, and a fetched search without searchParameters posts no action.
     */
    private fun runBrokerageSearch(
        savedSearchViewModel: SavedSearchViewModel,
        searchId: String,
    ) = savedSearchViewModel.savedSearchData.value?.let { savedSearchData ->
        subscribeScoped(
            savedSearchUseCase.getSavedSearch(savedSearchData.id.toLong()),
            {
                Logger.exception(LOG_TAG, "Error retrieving BrokerageSavedSearch before executing search", it)
            },
            { savedSearch ->
                savedSearch.searchParameters?.let {
                    _actionEvents.postValue(Action.RunBrokerageSearch(searchId.toLong(), it))
                }
            }
        )
    } ?: run {
        Logger.exception(LOG_TAG, "Could not find SavedSearch.BrokerageSearchParameters to run.")
        _errorEvents.postEvent(Error.BadSearch)
        load()
    }

    private fun runRentalSearch(
        savedSearchViewModel: SavedSearchViewModel,
        searchId: String,
    ) = savedSearchViewModel.savedSearchData.value?.let {
        // Rental searches are fetched by their string id and converted into RentalSearchParameters
        // by the use case before the action is posted.
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(it.id),
            {
                Logger.exception(
                    LOG_TAG,
                    "Error retrieving RentalSavedSearch before executing search.",
                    it,
                )
            },
            { rentalsSearch ->
                val searchParams = rentalSavedSearchUseCase.savedSearchWithFiltersToSearchParams(rentalsSearch)
                _actionEvents.postValue(Action.RunRentalSearch(searchId, searchParams))
            },
        )
    } ?: run {
        Logger.exception(LOG_TAG, "Could not find SavedSearch.RentalSearchParameters to run.")
        _errorEvents.postEvent(Error.BadSearch)
        load()
    }

    fun onDeleteSearch(searchId: String, isConfirmed: Boolean = false) {
        if (_state.value !is State.Ready) return

        val savedSearch = findSavedSearchViewModel(searchId)
        // A row that cannot be found counts as brokerage, so its id must still parse as a Long.
        // For example, a missing row with id "x1" fails the parse and posts BadSearch without a
        // reload.
        val isRentals = savedSearch?.savedSearchData?.value?.isRental ?: false

        if (!isRentals && searchId.toLongOrNull() == null) {
            Logger.exception(LOG_TAG, "Brokerage ID is not type Long: $searchId")
            _errorEvents.postEvent(Error.BadSearch)
            return
        }

        // The first call only asks for confirmation; deletion happens only when a caller repeats
        // the request with isConfirmed set to true.
        if (!isConfirmed) {
            if (savedSearch == null) {
                Logger.exception(LOG_TAG, "Cannot confirm delete: SavedSearch is missing.")
                _errorEvents.postEvent(Error.BadSearch)
                return
            }

            _actionEvents.postValue(Action.ConfirmDeleteSearch(searchId, isRentals))
            return
        }

        // The row can disappear between the confirmation and the confirmed call, for example after
        // a reload, so it is checked again here.
        if (savedSearch == null) {
            Logger.exception(LOG_TAG, "Could not find SavedSearch to delete.")
            _errorEvents.postEvent(Error.BadSearch)
            load()
            return
        }

        // Marks the row as deleting before the request; both delete failure handlers reset the
        // flag to false.
        savedSearch.toggleDeleting(true)

        savedSearchTracker.trackDeleteIconClick(loginId, searchId)
        if (isRentals) {
            deleteRentalsSavedSearch(searchId, savedSearch)
        } else {
            deleteBrokerageSavedSearch(searchId.toLong(), savedSearch)
        }
    }

    fun onSearchDeleted(searchId: String) {
        // Only removes the row locally; no delete request is sent here.
        if (findSavedSearchViewModel(searchId) == null) {
            Logger.exception(LOG_TAG, "Could not find deleted SavedSearch.")
            return
        }

        removeSavedSearchViewModel(searchId)
    }

    /**
     * On success the row is dropped and updatedSavedSearchId records the id. On failure the row
     * stays and its deleting flag is cleared.
     */
    private fun deleteRentalsSavedSearch(searchId: String, savedSearch: SavedSearchViewModel) = subscribeScoped(
        rentalSavedSearchUseCase.deleteRentalSavedSearch(searchId),
        {
            Logger.exception(LOG_TAG, "Error deleting RentalSavedSearch.", it)
            _errorEvents.postEvent(Error.DeleteError)
            savedSearch.toggleDeleting(false)
        },
        {
            removeSavedSearchViewModel(searchId)
            rentalSavedSearchUseCase.updatedSavedSearchId = searchId
        },
    )

    private fun deleteBrokerageSavedSearch(searchId: Long, savedSearch: SavedSearchViewModel) {
        // Runs in viewModelScope, so the delete stops when the ViewModel is cleared. Removal and
        // recording the id happen only after deleteSavedSearch returns without throwing.
        viewModelScope.launch {
            try {
                savedSearchUseCase.deleteSavedSearch(searchId)
                removeSavedSearchViewModel(searchId.toString())
                savedSearchUseCase.updatedSavedSearchId = searchId
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Error deleting BrokerageSavedSearch.", e)
                _errorEvents.postEvent(Error.DeleteError)
                savedSearch.toggleDeleting(false)
            }
        }
    }

    fun onEditSearch(searchId: String) {
        if (_state.value != State.Ready) return

        val savedSearch = findSavedSearchViewModel(searchId)
        if (savedSearch == null) {
            Logger.exception(LOG_TAG, "Could not find SavedSearch to edit.")
            _errorEvents.postEvent(Error.BadSearch)
            load()
            return
        }

        // Rows without data are treated as brokerage and get EditBrokerageSearch.
        val isRentals = savedSearch.savedSearchData.value?.isRental ?: false

        if (isRentals) {
            _actionEvents.postValue(Action.EditRentalsSearch(searchId))
        } else {
            _actionEvents.postValue(Action.EditBrokerageSearch(searchId))
        }
    }

    fun onSearchEdited(searchId: Long) {
        val savedSearch = findSavedSearchViewModel(searchId.toString())
        if (savedSearch == null) {
            Logger.exception(LOG_TAG, "Could not find SavedSearch to update.")
            load()
            return
        }

        // On success the row is updated in place and the full list is then reloaded. A fetch error
        // is only logged, so the row keeps its old content.
        subscribeScoped(
            savedSearchUseCase.getSavedSearch(searchId),
            {
                Logger.exception(LOG_TAG, "Error updating BrokerageSavedSearch after edit.", it)
            },
            {
                savedSearch.updateSavedSearch(it)
                load()
                savedSearchUseCase.updatedSavedSearchId = searchId
            }
        )
    }

    fun onRentalSearchEdited(searchId: UUID) {
        val savedSearch = findSavedSearchViewModel(searchId.toString())
        if (savedSearch == null) {
            Logger.exception(LOG_TAG, "Could not find SavedSearch to update.")
            load()
            return
        }

        // If the matching row is not marked rental, nothing is fetched or reloaded.
        val isRentals = savedSearch.savedSearchData.value?.isRental ?: false

        if (isRentals) {
            subscribeScoped(
                rentalSavedSearchUseCase.getRentalSavedSearch(searchId.toString()),
                {
                    Logger.exception(LOG_TAG, "Error updating RentalSavedSearch after edit.", it)
                },
                {
                    savedSearch.updateSavedSearchData(it.savedSearch.toSavedSearchData())
                    load()
                    rentalSavedSearchUseCase.updatedSavedSearchId = searchId.toString()
                }
            )
        }
    }

    private fun load(loadState: State = State.Refreshing) {
        // Only an active Refreshing blocks a new load. Loading, Error and the other states let it
        // start.
        if (_state.value is State.Refreshing) return

        _state.postValue(loadState)
        // zipWith emits only once both sources succeed. If either fails, the whole load ends in
        // the Error state and no list is posted.
        subscribeScoped(
            savedSearchUseCase.getSavedSearches()
                .zipWith(rentalSavedSearchUseCase.getRentalSavedSearches()),
            {
                _state.postValue(State.Error)
                Logger.d(LOG_TAG, "Load error exception $it")
            },
            {
                // Rental rows are added first and brokerage rows after them; the sort below
                // decides the final order.
                val items = mutableListOf<SavedSearchData>()
                val (brokerageSearches, rentalsSearches) = it
                rentalsSearches.map { rentalSearch ->
                    items.add(rentalSearch.savedSearch.toSavedSearchData())
                }
                brokerageSearches.map { search ->
                    val isSold = search.searchParameters?.soldSearch == true
                    val alarm = search.savedSearchParams
                    val createdAtTime = alarm?.createdAt
                    // The alarm time is read as epoch milliseconds, so a time value of 0 becomes
                    // the Instant at the epoch.
                    val createdAt = if (createdAtTime != null) {
                        Instant.ofEpochMilli(createdAtTime.time)
                    } else {
                        null
                    }
                    // Only INSTANT and DAILY get their own labels. Any other value, including a
                    // missing alarm, shows Never.
                    val emailNotificationFreq = when (alarm?.emailFreq) {
                        AlertsFrequencyType.INSTANT -> EmailNotificationFrequencyLabel.InstantLabel
                        AlertsFrequencyType.DAILY -> EmailNotificationFrequencyLabel.DailyLabel
                        else -> EmailNotificationFrequencyLabel.NeverLabel
                    }
                    // Mobile notifications have just two labels: only INSTANT counts as on.
                    val mobileNotificationFreq = when (alarm?.mobileFreq) {
                        AlertsFrequencyType.INSTANT -> MobileNotiFicationFrequencyLabel.OnLabel
                        else -> MobileNotiFicationFrequencyLabel.OffLabel
                    }
                    // lastRunTime holds the ISO-8601 text of createdAt, such as
                    // "1970-01-01T00:00:00Z", or empty text when there is no alarm time.
                    items.add(
                        SavedSearchData(
                            id = search.id.toString(),
                            name = search.getName().toString(),
                            isRental = false,
                            emailFrequency = (alarm?.emailFreq ?: AlertsFrequencyType.NEVER).name,
                            pushFrequency = alarm?.mobileFreq?.name,
                            filterSummaryText = search.getFormattedSubtitle().toString(),
                            savedSearchType = if (isSold) {
                                SavedSearchSearchType.SoldSavedSearchType
                            } else {
                                SavedSearchSearchType.BrokerageSavedSearchType
                            },
                            emailNotificationFrequencyLabel = emailNotificationFreq,
                            mobileNotificationFrequencyLabel = mobileNotificationFreq,
                            createdAt = createdAt?.toString() ?: ""
                        )
                    )
                }
                // The sort compares createdAt as text. Brokerage rows without an alarm time have
                // empty text and sort after every row with a non-empty time.
                if (items.size > 1) {
                    items.sortByDescending { it.createdAt }
                }
                // Each load builds new row objects with savedSearch null, so flags set on earlier
                // rows, such as deleting, do not carry over.
                val rows = items.map { SavedSearchViewModel(savedSearch = null, savedSearchData = it) }
                latestSavedSearches = rows
                _savedSearches.postValue(rows)
            }
        )
    }

    private fun findSavedSearchViewModel(searchId: String): SavedSearchViewModel? {
        // Searches the delivered list, not latestSavedSearches. Ids are compared as text, so a
        // brokerage Long id matches by its decimal digits.
        return _savedSearches.value?.find { it.savedSearchData.value?.id == searchId }
    }

    private fun removeSavedSearchViewModel(searchId: String) {
        // Filters the newest posted list when there is one. If neither list exists, null is
        // posted, and the state source maps that to NoSearches.
        val rows = (latestSavedSearches ?: _savedSearches.value)?.filter { it.savedSearchData.value?.id != searchId }
        latestSavedSearches = rows
        _savedSearches.postValue(rows)
    }

    /**
     * One-shot requests for the screen, posted through the single-event holder.
     */
    sealed class Action {
        data class ConfirmDeleteSearch(val searchId: String, val isRental: Boolean) : Action()
        data class EditBrokerageSearch(val searchId: String) : Action()
        data class EditRentalsSearch(val searchId: String) : Action()
        /**
         * Brokerage runs carry a Long id and brokerage parameters, while rental runs keep the
         * String id.
         */
        data class RunBrokerageSearch(val searchId: Long, val brokerageSearchParams: BrokerageSearchParameters) : Action()
        data class RunRentalSearch(val searchId: String, val rentalSearchParameters: RentalSearchParameters) : Action()
    }

    /**
     * BadSearch covers missing rows, missing data and non-numeric brokerage ids; DeleteError is
     * posted only when a delete request fails.
     */
    enum class Error {
        BadSearch,
        DeleteError,
    }

    /**
     * Error is posted only when loading fails, and Finished only from onExit.
     */
    sealed class State {
        data object Error : State()
        data object Finished : State()
        data object Loading : State()
        data object NoSearches : State()
        data object Ready : State()
        data object Refreshing : State()
    }

    companion object {
        private const val LOG_TAG = "SavedSearchListActivityViewModel"
    }
}
