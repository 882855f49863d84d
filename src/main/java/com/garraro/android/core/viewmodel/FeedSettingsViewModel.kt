/*
 * Backs a feed settings screen, exposing the recommendations toggle and the saved-search list as
 * loading/result states and sending one-shot events for navigation, confirmations and failures.
 * Fetches pass use-case results into the state processors. Toggling and confirmed deletion call
 * the use cases, while the other click handlers only post events. The recommendation value first
 * fetched is kept as a baseline so that going back can report whether the setting ended up
 * different.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.activity.SavedSearchEditActivity
import com.garraro.feature.feed.ui.logic.FeedSettingsUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.subscribeWithResultLiveState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val LOG_TAG = "FeedSettingsViewModel"

class FeedSettingsViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val feedSettingsUseCase: FeedSettingsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Both stay null until a fetch succeeds, so didChangeSettings is false if no fetch ever
     * succeeded. The initial value is set once; the current value follows later fetches and
     * successful writes.
     */
    private var initialRecsAllowedValue: Boolean? = null
    private var currentRecsAllowedValue: Boolean? = null

    private val _recommendationsAllowed =
        LiveStateProcessor<Result<Boolean>>(Result.Loading())
    val recommendationsAllowed = _recommendationsAllowed.asLiveState()

    private val _savedSearches = LiveStateProcessor<Result<List<SavedSearch>>>(Result.Loading())
    val savedSearches = _savedSearches.asLiveState()

    fun fetchRecommendationsSettings() {
        feedSettingsUseCase
            .areRecommendationsAllowedInFeed()
            .doOnSuccess { isChecked ->
                currentRecsAllowedValue = isChecked
                // Only the first successful fetch sets the baseline, so a refetch does not hide a
                // change made earlier.
                if (initialRecsAllowedValue == null) {
                    initialRecsAllowedValue = isChecked
                }
            }
            .subscribeWithResultLiveState(
                _recommendationsAllowed,
                LOG_TAG,
                "Error fetching feed settings"
            ).collectDisposable()
    }

    fun fetchSavedSearches() {
        savedSearchUseCase.getSavedSearches().subscribeWithResultLiveState(
            _savedSearches,
            LOG_TAG,
            "Error fetching saved searches"
        ).collectDisposable()
    }

    /**
     * The switch has already moved in the UI, so success only records the new current value. On
     * failure an event is posted and the state is set to the opposite value to undo the switch: a
     * failed toggle to true publishes Available(false). The current value is left unchanged.
     */
    fun onRecommendationsSwitchToggled(isChecked: Boolean) {
        subscribeScoped(
            feedSettingsUseCase.setAreRecommendationsAllowedInFeed(isChecked),
            onError = { throwable ->
                Logger.exception(LOG_TAG, "Error setting recommendation settings", throwable)
                _events.postEvent(Event.FeedSettingsUpdateFailed)
                // Revert the switch if there is an error propagating the change
                _recommendationsAllowed.postValue(Result.Available(!isChecked))
            },
            onComplete = {
                currentRecsAllowedValue = isChecked
            }
        )
    }

    fun onEditSavedSearchClicked(savedSearchId: Long) {
        _events.postEvent(Event.EditSavedSearch(savedSearchId))
    }

    fun onDeleteSavedSearchClicked(savedSearchId: Long) {
        _events.postEvent(Event.ConfirmDeleteSavedSearch(savedSearchId))
    }

    fun onDeleteSavedSearchConfirmed(savedSearchId: Long) {
        // The delete event is posted before the deletion is attempted, so the UI can drop the item
        // right away. A failure posts a failure event and refetches the list to bring it back.
        viewModelScope.launch {
            _events.postEvent(Event.DeleteSavedSearch(savedSearchId))
            try {
                savedSearchUseCase.deleteSavedSearch(savedSearchId)
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Error deleting saved search", e)
                _events.postEvent(Event.DeleteSavedSearchFailed)
                // Refetch saved searches in case something went wrong
                // and we need to recover the saved searches list
                fetchSavedSearches()
            }
        }
    }

    fun onFavoritesLinkClicked() {
        _events.postEvent(Event.OpenFavorites)
    }

    fun onGroupSettingsLinkClicked() {
        _events.postEvent(Event.OpenGroupSettings)
    }

    fun onBackClicked() {
        _events.postEvent(Event.GoBack(didChangeSettings = didChangeSettings()))
    }

    /**
     * The saved searches are refetched after every result, whether or not anything changed. An
     * edit with a null or blank name posts no rename event.
     */
    fun handleSavedSearchEditActivityResult(result: SavedSearchEditActivity.Result) {
        if (result.isDeleted) {
            // Deletion is only confirmed here while the search tabs feature is off
            if (!bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)) {
                // This goes through the confirmation event instead of deleting directly, so the
                // user still confirms.
                onDeleteSavedSearchClicked(result.savedSearchId)
            }
        } else if (result.isEdited) {
            result.savedSearchName?.let { name ->
                if (name.isNotBlank()) {
                    _events.postEvent(
                        Event.SavedSearchNameChanged(result.savedSearchId, name)
                    )
                }
            }
        }

        fetchSavedSearches()
    }

    /**
     * This compares only the end state. For example, initial false, toggled to true and then back
     * to false gives false.
     */
    private fun didChangeSettings(): Boolean =
        initialRecsAllowedValue != currentRecsAllowedValue

    /**
     * Events are delivered once through the event processor, unlike the state processors above.
     */
    sealed class Event {
        data class EditSavedSearch(val savedSearchId: Long) : Event()
        data class ConfirmDeleteSavedSearch(val savedSearchId: Long) : Event()
        data class DeleteSavedSearch(val savedSearchId: Long) : Event()
        data class SavedSearchNameChanged(val savedSearchId: Long, val savedSearchName: String) : Event()
        object DeleteSavedSearchFailed : Event()
        object OpenFavorites : Event()
        object OpenGroupSettings : Event()
        data class GoBack(val didChangeSettings: Boolean) : Event()
        object FeedSettingsUpdateFailed : Event()
    }
}
