/*
 * The view model backs a feed settings screen. It loads the recommendations-in-feed flag and the
 * saved searches into two LiveState holders that start as Loading. It turns user actions into
 * one-off Event values for the screen. A recommendation toggle is written through
 * FeedSettingsUseCase, and if that fails the switch state is posted back to the opposite value.
 * The first and latest known flag values are kept so that going back can report whether the
 * setting changed.
 */
package com.garraro.feature.feed.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.subscribeWithResultLiveState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.logging.Logger
import com.garraro.feature.feed.ui.logic.FeedSettingsUseCase
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedSettingsViewModel
@Inject
constructor(
    private val feedSettingsUseCase: FeedSettingsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val bouncer: Bouncer
) : BaseViewModel() {

    // Both stay null until a fetch succeeds. currentRecsAllowedValue follows every successful
    // fetch and every completed toggle. initialRecsAllowedValue is set only by the first
    // successful fetch, so later fetches never overwrite it.
    private var currentRecsAllowedValue: Boolean? = null
    private var initialRecsAllowedValue: Boolean? = null

    // This is the wait before the quiet reload in handleSavedSearchEditResult. It is internal and
    // mutable so code in the same module can change it.
    internal var fetchDelayMs = DELAY_MS

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private val _recommendationsAllowed =
        LiveStateProcessor<Result<Boolean>>(Result.Loading<Boolean>())
    val recommendationsAllowed: LiveState<Result<Boolean>> = _recommendationsAllowed.asLiveState()

    private val _savedSearches =
        LiveStateProcessor<Result<List<SavedSearch>>>(Result.Loading<List<SavedSearch>>())
    val savedSearches: LiveState<Result<List<SavedSearch>>> = _savedSearches.asLiveState()

    fun fetchRecommendationsSettings() {
        // doOnSuccess records the value before it reaches subscribeWithResultLiveState with
        // _recommendationsAllowed. The returned subscription is passed to collectDisposable.
        feedSettingsUseCase
            .areRecommendationsAllowedInFeed()
            .doOnSuccess {
                currentRecsAllowedValue = it
                if (initialRecsAllowedValue == null) {
                    initialRecsAllowedValue = it
                }
            }
            .subscribeWithResultLiveState<Boolean>(
                _recommendationsAllowed,
                LOG_TAG,
                "Error fetching feed settings"
            )
            .also { it.collectDisposable() }
    }

    fun fetchSavedSearches(showLoading: Boolean = true) {
        // Passing false keeps the current list state in place while reloading. Both the
        // delete-failure path and the edit-result path use false.
        if (showLoading) {
            _savedSearches.postValue(Result.Loading())
        }
        subscribeScoped(
            single = savedSearchUseCase.getSavedSearches(),
            onError = {
                Logger.exception(LOG_TAG, "Error fetching saved searches", it)
                _savedSearches.postValue(Result.Error(it))
            },
            onSuccess = { savedSearches -> _savedSearches.postValue(Result.Available(savedSearches)) }
        )
    }

    fun onRecommendationsSwitchToggled(isChecked: Boolean) {
        subscribeScoped(
            completable = feedSettingsUseCase.setAreRecommendationsAllowedInFeed(isChecked),
            onError = {
                Logger.exception(LOG_TAG, "Error setting recommendation settings", it)
                _events.postEvent(Event.FeedSettingsUpdateFailed)
                _recommendationsAllowed.postValue(Result.Available(!isChecked))
            },
            onComplete = { currentRecsAllowedValue = isChecked }
        )
    }

    fun onEditSavedSearchClicked(savedSearchId: Long) {
        _events.postEvent(Event.EditSavedSearch(savedSearchId))
    }

    fun onDeleteSavedSearchClicked(savedSearchId: Long) {
        _events.postEvent(Event.ConfirmDeleteSavedSearch(savedSearchId))
    }

    fun onDeleteSavedSearchConfirmed(savedSearchId: Long) {
        viewModelScope.launch {
            // DeleteSavedSearch is posted before the delete call runs. If deleteSavedSearch
            // throws, a failure event follows and the list is reloaded without the loading state.
            _events.postEvent(Event.DeleteSavedSearch(savedSearchId))
            try {
                savedSearchUseCase.deleteSavedSearch(savedSearchId)
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Error deleting saved search", e)
                _events.postEvent(Event.DeleteSavedSearchFailed)
                fetchSavedSearches(false)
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
        _events.postEvent(Event.GoBack(didChangeSettings()))
    }

    private fun didChangeSettings(): Boolean {
        // Toggling true to false and then back to true makes the values equal again, so GoBack
        // carries false.
        return initialRecsAllowedValue != currentRecsAllowedValue
    }

    fun handleSavedSearchEditResult(result: Serializable) {
        // The concrete result type isn't known here, so its fields are read reflectively
        val isDeleted =
            try {
                val deletedField = result.javaClass.getDeclaredField("isDeleted")
                deletedField.isAccessible = true
                // A value that is null or not a Boolean counts as not deleted. A missing or
                // inaccessible field, which throws, also gives false.
                deletedField.get(result) as? Boolean ?: false
            } catch (e: Exception) {
                false
            }

        val savedSearchId =
            try {
                val idField = result.javaClass.getDeclaredField("savedSearchId")
                idField.isAccessible = true
                idField.get(result)?.toString()
            } catch (e: Exception) {
                null
            }

        if (isDeleted && savedSearchId != null) {
            if (!bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)) {
                // The id is read as text and parsed, so 42 or "42" both give 42L. A non-numeric id
                // returns early and also skips the delayed reload below.
                val id = savedSearchId.toLongOrNull() ?: return
                onDeleteSavedSearchClicked(id)
            }
        }

        // Refresh after a short delay, without showing the loading state
        viewModelScope.launch {
            delay(fetchDelayMs)
            fetchSavedSearches(false)
        }
    }

    sealed class Event {
        data class EditSavedSearch(val savedSearchId: Long) : Event()

        data class ConfirmDeleteSavedSearch(val savedSearchId: Long) : Event()

        data class DeleteSavedSearch(val savedSearchId: Long) : Event()

        data object DeleteSavedSearchFailed : Event()

        data object OpenFavorites : Event()

        data object OpenGroupSettings : Event()

        data class GoBack(val didChangeSettings: Boolean) : Event()

        data object FeedSettingsUpdateFailed : Event()
    }

    private companion object {
        /**
         * This is the default value of fetchDelayMs, 500 milliseconds.
         */
        private const val DELAY_MS = 500L
    }
}

// Same tag as FeedSettingsViewModelKt.kt; private per file so it does not clash with the other view models' LOG_TAG.
private const val LOG_TAG = "FeedSettingsViewModel"
