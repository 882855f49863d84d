/*
 * Backs a promotional card (a COP item) in a view model: it publishes the card's loading, ready,
 * acted-on or disabled state as LiveState and one-shot UI actions as LiveEvent. Subclasses pick
 * the current item and post its state, and report load failures through onCopItemError. saveSearch
 * then reads that item and either creates a saved search through SavedSearchUseCase or asks the UI
 * to get the user registered first. A successful save emits SearchSaved and moves the state to
 * ActionTaken for the item that was current when the save began.
 */
package com.garraro.android.cop

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor

abstract class BaseCopViewModel(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val copUseCase: CopUseCase,
    private val savedSearchUseCase: SavedSearchUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Observers see Loading until a subclass posts Ready, a CopDisabled state or an error.
     */
    protected val _state = LiveStateProcessor<CopItemState>(CopItemState.Loading)
    val state: LiveState<CopItemState> = _state.asLiveState()

    protected val _event = LiveEventProcessor<CopEvent>()
    val event: LiveEvent<CopEvent> = _event.asLiveEvent()

    /**
     * CopItem.Nothing stands for no item, and saveSearch does nothing while it is still set, so
     * subclasses must assign an item before saving can work.
     */
    protected var currentCopItem: CopItem =
        CopItem.Nothing

    fun saveSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        // The item is read once into a local, so the null check and the later ActionTaken state
        // both use the same item even if a subclass replaces currentCopItem during the request.
        val copItem = currentCopItem
        if (copItem == CopItem.Nothing) {
            return
        }

        if (loginManager.isLoggedIn()) {
            createSavedSearch(brokerageSearchParameters, copItem)
        } else {
            // A logged-out user gets no saved search; the parameters travel in the event so the UI
            // can finish the save after registration.
            _event.postEvent(
                CopEvent.RegisterForSaveSearch(
                    brokerageSearchParameters
                )
            )
        }
    }

    fun processInternalDeepLink(urlPath: String) {
        _event.postEvent(CopEvent.ProcessInternalDeepLink(urlPath))
    }

    fun processExternalDeepLink(urlPath: String) {
        _event.postEvent(CopEvent.ProcessExternalDeepLink(urlPath))
    }

    /**
     * Any failure disables the card with the cause attached, and the log entry uses the subclass's
     * logTag.
     */
    protected fun onCopItemError(error: Throwable) {
        _state.postValue(CopItemState.CopDisabled.Error(error))
        Logger.exception(
            logTag,
            "Problem getting COP data",
            error
        )
    }

    private fun createSavedSearch(
        brokerageSearchParameters: BrokerageSearchParameters,
        copItem: CopItem
    ) {
        // The instant frequency id is passed as both immediate and frequency, and the day count
        // goes over as the text "5".
        val frequInInt = AlertsFrequencyType.INSTANT.id
        val lenInInt = 5

        savedSearchUseCase.createSavedSearch(
            name = brokerageSearchParameters.getDefaultSavedSearchName(),
            immediate = frequInInt,
            frequency = frequInInt,
            daysToNotify = lenInInt.toString(),
            filterParameters = brokerageSearchParameters
        ).subscribeScoped(
            onError = { t ->
                Logger.exception(logTag, "Trouble saving search", t)
            },
            onSuccess = {
                _event.postEvent(CopEvent.SearchSaved(it.getId(), it.getName()))
                _state.setValue(CopItemState.ActionTaken(copItem))
            }
        )
    }

    abstract val logTag: String

    /**
     * Ready and ActionTaken carry the item; the CopDisabled branch holds the cases where no item
     * is shown, one of them carrying the error.
     */
    sealed class CopItemState {
        object Loading : CopItemState()
        data class Ready(val copItem: CopItem) : CopItemState()
        data class ActionTaken(val copItem: CopItem) : CopItemState()
        sealed class CopDisabled : CopItemState() {
            object BouncerOff : CopDisabled()
            object NoResults : CopDisabled()
            data class Error(val error: Throwable) : CopDisabled()
        }
    }

    /**
     * Events are one-shot actions for the UI, unlike state, which holds the latest value.
     */
    sealed class CopEvent {
        data class RegisterForSaveSearch(val brokerageSearchParameters: BrokerageSearchParameters) :
            CopEvent()

        data class SearchSaved(val savedSearchId: Long, val savedSearchName: String) : CopEvent()

        data class ProcessInternalDeepLink(val urlPath: String) : CopEvent()

        data class ProcessExternalDeepLink(val urlPath: String) : CopEvent()
    }
}
