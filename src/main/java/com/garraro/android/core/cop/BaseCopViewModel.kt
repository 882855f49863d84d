/*
 * Base view model for COP screens, exposing a CopItemState stream and a one-shot CopEvent stream
 * from protected processors that subclasses write to. Subclasses supply logTag and may assign
 * currentCopItem, which starts as CopItem.Nothing. saveSearch does nothing until that item is set.
 * It then either asks a logged-out user to register or creates an instant-alert saved search. A
 * successful save emits SearchSaved, then moves state to ActionTaken.
 */
package com.garraro.android.core.cop

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger

abstract class BaseCopViewModel(
    private val loginManager: LoginManager,
    private val copUseCase: CopUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
) : BaseViewModel() {

    /**
     * Starts in Loading; subclasses write through this processor while observers get only the
     * read-only state view.
     */
    protected val _state = LiveStateProcessor<CopItemState>(CopItemState.Loading)
    val state: LiveState<CopItemState> = _state.asLiveState()

    protected val _event = LiveEventProcessor<CopEvent>()
    val event: LiveEvent<CopEvent> = _event.asLiveEvent()

    /**
     * saveSearch treats CopItem.Nothing as having no item and returns without posting anything.
     */
    protected var currentCopItem: CopItem = CopItem.Nothing

    abstract val logTag: String

    /**
     * Moves state to CopDisabled.Error holding the throwable and logs it under the subclass's
     * logTag.
     */
    protected fun onCopItemError(error: Throwable) {
        _state.postValue(CopItemState.CopDisabled.Error(error))
        Logger.exception(logTag, "Problem getting COP data", error)
    }

    fun saveSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        // Read once into a local so the check and the success callback use the same item even if
        // currentCopItem is reassigned later.
        val copItem = currentCopItem
        if (copItem == CopItem.Nothing) {
            return
        }
        if (loginManager.isLoggedIn()) {
            createSavedSearch(
                brokerageSearchParameters = brokerageSearchParameters,
                copItem = copItem,
            )
        } else {
            // Logged-out users trigger no network call; the event carries the search parameters to
            // the view instead.
            _event.postEvent(CopEvent.RegisterForSaveSearch(brokerageSearchParameters))
        }
    }

    fun processInternalDeepLink(urlPath: String) {
        _event.postEvent(CopEvent.ProcessInternalDeepLink(urlPath))
    }

    fun processExternalDeepLink(urlPath: String) {
        _event.postEvent(CopEvent.ProcessExternalDeepLink(urlPath))
    }

    private fun createSavedSearch(brokerageSearchParameters: BrokerageSearchParameters, copItem: CopItem) {
        // Mobile and email alerts both use the INSTANT frequency id, converted to Int.
        val alertFrequency = AlertsFrequencyType.INSTANT.id.toInt()
        // On failure the error is only logged, and state stays as it was.
        savedSearchUseCase.createSavedSearch(
                name = brokerageSearchParameters.getDefaultSavedSearchName(),
                mobileFreq = alertFrequency,
                emailFreq = alertFrequency,
                createdVia = "5",
                brokerageSearchParameters = brokerageSearchParameters,
            ).subscribeScoped(
            onError = { Logger.exception(this.logTag, "Trouble saving search", it) },
            onSuccess = { savedSearchResult ->
                _event.postEvent(CopEvent.SearchSaved(savedSearchResult.id.toLong(), savedSearchResult.name))
                _state.setValue(CopItemState.ActionTaken(copItem))
            }
        )
    }

    /**
     * An abstract class rather than a sealed one, so event types can also be declared outside this
     * file.
     */
    abstract class CopEvent {

        data class RegisterForSaveSearch(
            val brokerageSearchParameters: BrokerageSearchParameters
        ) : CopEvent()

        data class SearchSaved(
            val savedSearchId: Long,
            val savedSearchName: String,
        ) : CopEvent()

        data class ProcessInternalDeepLink(
            val urlPath: String
        ) : CopEvent()

        data class ProcessExternalDeepLink(
            val urlPath: String
        ) : CopEvent()
    }

    /**
     * CopDisabled groups the three disabled outcomes so observers can match them together.
     */
    sealed class CopItemState {

        object Loading : CopItemState()
        data class Ready(val copItem: CopItem) : CopItemState()
        sealed class CopDisabled : CopItemState() {
            object NoResults : CopDisabled()
            object BouncerOff : CopDisabled()
            data class Error(val error: Throwable) : CopDisabled()
        }

        /**
         * The user has done something, and the COP item is resolved
         */
        data class ActionTaken(val copItem: CopItem) : CopItemState()
    }

}
