/*
 * Lets the user pick regions for a saved search and then update that search on the server. A draft
 * saved search is created on demand, with a fixed polygon and no alerts, through
 * createSavedSearch. Regions chosen before the draft's id arrives wait in pendingRegions and are
 * moved into regions once it exists. onSave sends the update through saveExistingSearch. Progress
 * reaches the UI through the state LiveState, the one-shot events stream and the regionNames list,
 * and every server call goes through subscribeScoped with separate error and success callbacks.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.logging.Logger
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable

/**
 * Built by Dagger through the assisted Factory below, which takes no runtime arguments, so
 * SavedSearchUseCase is the only dependency.
 */
@Deprecated("replaced by SavedSearchEditActivity in search-ui; will be removed by CAPPS-4527")
class SaveNewSearchViewModel @AssistedInject constructor(
    private val savedSearchUseCase: SavedSearchUseCase
) : BaseViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(): SaveNewSearchViewModel
    }

    /**
     * Screen states posted to state; only Disabled, Ready, Initializing, Saving and Error are
     * posted in this class.
     */
    sealed class State {
        data object Disabled : State()

        data object Ready : State()

        data object Initializing : State()

        data object Saving : State()

        data object Error : State()

        /**
         * Next and Finished implement Serializable so they can be put into a Bundle or Intent as a
         * result.
         */
        data class Next(
            val savedSearchId: Long,
            val isEdited: Boolean = false,
            val isDeleted: Boolean = false,
            val queryString: String? = null,
            val savedSearchName: String? = null
        ) : State(), Serializable

        data class Finished(
            val savedSearchId: Long? = null,
            val isEdited: Boolean = false,
            val isDeleted: Boolean = false,
            val queryString: String? = null,
            val savedSearchName: String? = null
        ) : State(), Serializable
    }

    /**
     * One-shot signals delivered through LiveEventProcessor, so each is consumed once rather than
     * replayed like state.
     */
    sealed class Event {
        data object SaveError : Event()

        data object MaxRegionsReached : Event()

        data class EditSavedSearch(val savedSearchId: Long) : Event()
    }

    /**
     * Starts as Ready even with no regions; it becomes Disabled only after updateNextButtonState
     * runs with both region lists empty.
     */
    private val _state = LiveStateProcessor<State>(State.Ready)
    val state: LiveState<State> = _state.asLiveState()

    private val _savedSearch = MutableLiveData<SavedSearch>()

    val savedSearch: LiveData<SavedSearch> = _savedSearch.asLiveData()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Set only by a successful addRegionToSearchParams; until then onSave does nothing.
     */
    private var hasUserModifiedFilters = false
    private val _regionNames = MutableLiveData<List<String>>(emptyList())
    val regionNames: LiveData<List<String>> = _regionNames
    /**
     * Snapshot of the current names, falling back to an empty list if the LiveData holds null.
     */
    val regionNamesList: List<String> get() = _regionNames.value ?: emptyList()

    /**
     * Null until createSavedSearch succeeds; it decides whether new regions go to pendingRegions
     * or straight into regions.
     */
    private var savedSearchId: Long? = null
    private val regions = mutableListOf<Region>()
    private val pendingRegions = mutableListOf<Region>()

    /**
     * Counts pending regions too, so the button is enabled while the draft is still being created.
     */
    private fun updateNextButtonState() {
        if (regions.isEmpty() && pendingRegions.isEmpty()) {
            _state.postValue(State.Disabled)
        } else {
            _state.postValue(State.Ready)
        }
    }

    /**
     * Uses the value setter, so under LiveData rules it must run on the main thread. When the list
     * already holds MAX_REGIONS names, the return leaves the whole function, the list stays as it
     * was and MaxRegionsReached is sent. A name already in the list leaves it unchanged, and a
     * null list stays null.
     */
    fun addRegionName(region: String) {
        _regionNames.value = _regionNames.value?.let {
            if (it.size >= MAX_REGIONS) {
                _events.postEvent(Event.MaxRegionsReached)
                return
            }
            if (!it.contains(region)) it.plus(region) else it
        }
    }

    /**
     * Names are rebuilt from regions alone, so names added only through addRegionName, or held
     * only in pendingRegions, disappear from the list after any removal.
     */
    fun onRegionRemoved(regionName: String) {
        regions.removeAll { it.name == regionName }
        pendingRegions.removeAll { it.name == regionName }
        _regionNames.value = regions.map { it.name }.distinct()
        updateNextButtonState()
    }

    fun onSave(
        savedSearchName: String,
        notificationsFrequency: AlertsFrequencyType,
        emailsFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters?
    ) {
        // Returns silently when no region was ever added, sending neither a state change nor an
        // event.
        if (!hasUserModifiedFilters) return

        // The update runs only after a draft exists; if creating it fails the callback never runs,
        // and the error is reported by createSavedSearch.
        createSavedSearch {
            applyRegionsToSearchParams()
            saveExistingSearch(
                savedSearchName = savedSearchName,
                notificationsFrequency = notificationsFrequency,
                emailsFrequency = emailsFrequency,
                brokerageSearchParameters = brokerageSearchParameters
            )
        }
    }

    private fun saveExistingSearch(
        savedSearchName: String,
        notificationsFrequency: AlertsFrequencyType,
        emailsFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters?
    ) {
        // Without a draft id there is nothing to update.
        val savedSearchId = savedSearchId ?: return
        // Appends to the caller's object in place; a null brokerageSearchParameters skips the
        // whole save and leaves the state unchanged.
        brokerageSearchParameters?.regions?.addAll(regions)
        if (brokerageSearchParameters != null) _state.postValue(State.Saving)
        brokerageSearchParameters
            ?.let {
                subscribeScoped(
                    completable = savedSearchUseCase.updateSavedSearch(
                        savedSearchId,
                        savedSearchName,
                        notificationsFrequency,
                        emailsFrequency,
                        brokerageSearchParameters
                    ),
                    onError = { exception ->
                        _state.postValue(State.Ready)
                        _events.postEvent(Event.SaveError)
                        Logger.exception(LOG_TAG, SAVE_ERROR, exception)
                    },
                    onComplete = {
                        savedSearchUseCase.updateIsSavedSearchEditable()
                        _events.postEvent(Event.EditSavedSearch(savedSearchId))
                    }
                )
            }
    }

    /**
     * Idempotent entry point: once an id exists, onCreated runs at once with no server call.
     */
    private fun createSavedSearch(onCreated: (() -> Unit)? = null) {
        if (savedSearchId != null) {
            onCreated?.invoke()
            return
        }

        _state.postValue(State.Initializing)

        // The draft always starts from this fixed polygon, which the later update replaces with
        // the user's parameters.
        val searchParams = BrokerageSearchParameters().apply {
            setPoly<BrokerageSearchParameters>("-122.49757998809218 37.70696077586419,-122.39757998660207 37.70696077586419,-122.39757998660207 37.806960777354305,-122.49757998809218 37.806960777354305,-122.49757998809218 37.70696077586419")
        }

        val name = searchParams.getDefaultSavedSearchName()
        val notificationsFrequency = AlertsFrequencyType.NEVER.id
        val emailsFrequency = AlertsFrequencyType.NEVER.id

        // The create result is followed by a fetch of the full SavedSearch by its new id, so the
        // success callback gets the stored entity.
        savedSearchUseCase
            .createSavedSearch(
                name,
                notificationsFrequency,
                emailsFrequency,
                ANDROID_SAVED_SEARCH_CREATED_VIA_NON_DYOS_ENUM_VALUE.toString(),
                searchParams
            )
            .flatMap { result ->
                savedSearchUseCase.getSavedSearch(result.id).toSingle()
            }

            .apply {
                subscribeScoped(
                    single = this,
                    onError = {
                        _state.postValue(State.Error)
                        Logger.exception(LOG_TAG, CREATE_ERROR, it)

                        _events.postEvent(Event.SaveError)
                    },
                    onSuccess = { searchResult ->
                        savedSearchId = searchResult.id
                        _savedSearch.postValue(searchResult)

                        if (pendingRegions.isNotEmpty()) {
                            regions.addAll(pendingRegions)
                            _regionNames.postValue(regions.map { it.name }.distinct())
                            pendingRegions.clear()
                        }

                        _state.postValue(State.Ready)
                        onCreated?.invoke()
                    }
                )
            }
    }

    /**
     * Takes the text after the first underscore, for example "6_1234" gives 1234; without an
     * underscore the whole string is parsed, so "1234" gives 1234 and "abc" gives null.
     */
    private fun parseRegionId(input: String): Long? {
        val result = input.substringAfter("_")
        return result.toLongOrNull()
    }

    fun addRegionToSearchParams(selectedRegionName: String, selectedRegionId: String) {

        // An id that does not parse makes the call a no-op, leaving hasUserModifiedFilters
        // unchanged.
        parseRegionId(selectedRegionId)?.let { filteredId ->
            val bigId = filteredId

            val region = Region(name = selectedRegionName, id = RegionId(id = bigId, type = REGION_ID))

            // The limit and the duplicate-name check look only at regions, not at pendingRegions.
            if (regions.size >= MAX_REGIONS) return
            if (regions.any { it.name == selectedRegionName }) return

            if (savedSearchId == null) {
                pendingRegions += region
            } else {
                regions.add(region)
                _regionNames.postValue(regions.map { it.name }.distinct())
            }
            hasUserModifiedFilters = true
            updateNextButtonState()
        }
    }

    /**
     * Merges any remaining pending regions and republishes the names; it does nothing before a
     * draft id exists.
     */
    private fun applyRegionsToSearchParams() {
        if (savedSearchId == null) return

        if (pendingRegions.isNotEmpty()) {
            regions.addAll(pendingRegions)
            pendingRegions.clear()
        }
        _regionNames.postValue(regions.map { it.name }.distinct())
    }

    companion object {
        private const val LOG_TAG = "SavedNewSearchViewModel"
        private const val SAVE_ERROR = "Error saving saved search"
        private const val CREATE_ERROR = "Error creating or fetching saved search"
        private const val DELETE_ERROR = "Error deleting saved search"
        private const val REGION_ID = 6 // represents region
        /**
         * Shared cap for addRegionName and addRegionToSearchParams.
         */
        private const val MAX_REGIONS = 5
        private const val ANDROID_SAVED_SEARCH_CREATED_VIA_NON_DYOS_ENUM_VALUE = 5
    }
}
