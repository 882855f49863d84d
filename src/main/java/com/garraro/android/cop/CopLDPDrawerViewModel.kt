/*
 * Loads drawer data for a detail page and publishes it as states, posts one-shot drawer and
 * experiment events, and derives search parameters from the home price. getCopDrawerData checks
 * the feature switch, then updateCopData subscribes to the use case, allowing only one
 * subscription at a time. Results pass through handleCopItemUpdate to
 * onCopDrawerItemResultSuccess, which keeps currentCopItem so that an unchanged item is not posted
 * again. FactoryCreator wraps the assisted factory in a ViewModelProvider.Factory that replaces a
 * negative home price with null.
 */
package com.garraro.android.cop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.cop.CopItemResultFactory.CopResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CopLDPDrawerViewModel @AssistedInject constructor(
        statsDUseCase: StatsDUseCase,
        loginManager: LoginManager,
        private val copUseCase: CopUseCase,
        savedSearchUseCase: SavedSearchUseCase,
        @Assisted val propertyId: Long?,
        // Home price may be null
        @Assisted private val homePrice: Double?,
        @Assisted private val dpUrl: String
) : BaseCopViewModel(statsDUseCase, loginManager, copUseCase, savedSearchUseCase) {

    /**
     * Set after the first experiment-start event so that later calls post nothing; it resets only
     * when a new instance is created.
     */
    private var hasFiredLDPExperimentStart = false
    /**
     * True while a subscription is in flight; both the error and success callbacks clear it.
     */
    private var updatingCop = false

    override val logTag = "CopLDPDrawerVM"

    private val _detailedDrawerEvent = LiveEventProcessor<CopDetailedDrawerEvent>()
    val detailedDrawerEvent: LiveEvent<CopDetailedDrawerEvent> = _detailedDrawerEvent.asLiveEvent()

    fun getCopDrawerData() {
        if (copUseCase.isCopDrawerInLDPEnabled()) {
            updateCopData()
        } else {
            // When the switch is off, no data subscription is made and only this disabled state is
            // posted.
            _state.postValue(CopItemState.CopDisabled.BouncerOff)
        }
    }

    /**
     * Mutates the passed parameters object and returns that same object. A price bound is skipped
     * when the home price or its percent is null, and the bed minimum is skipped when minBedRooms
     * is null.
     */
    fun getPropertySearchParameters(currentBrokerageSearchParameters: BrokerageSearchParameters, minPricePercent: Float?, maxPricePercent: Float?, minBedRooms: Int?): BrokerageSearchParameters {
        // Set price range

        val lowerPriceRange = if (homePrice != null && minPricePercent != null) homePrice - (homePrice * minPricePercent) else null
        // Example: homePrice 500000 with minPricePercent 0.1 and maxPricePercent 0.2 gives bounds
        // of 450000 and 600000; toLong drops any fraction.
        val upperPriceRange = if (homePrice != null && maxPricePercent != null) homePrice + (homePrice * maxPricePercent) else null

        lowerPriceRange?.let {
            currentBrokerageSearchParameters.setMin(SearchQueryParam.priceRange, it.toLong())
        }

        upperPriceRange?.let {
            currentBrokerageSearchParameters.setMax(SearchQueryParam.priceRange, it.toLong())
        }

        // set home size
        minBedRooms?.let {
            // Only a minimum bed count is set here; no maximum is applied.
            currentBrokerageSearchParameters.setMin(SearchQueryParam.beds, it.toLong())
        }

        return currentBrokerageSearchParameters
    }

    fun onShowSellerConsult() {
        _detailedDrawerEvent.postEvent(CopDetailedDrawerEvent.SellerConsult)
    }

    fun onShowRedfinNow() {
        _detailedDrawerEvent.postEvent(CopDetailedDrawerEvent.RedfinNow)
    }

    fun onLDPDrawerExperimentStart(copRiftParams: CopRiftParams, copREFExperimentFlag: CopREFExperimentFlag?) {
        // Guards against repeated calls, so each instance posts the start event at most once.
        if (hasFiredLDPExperimentStart) {
            return
        }
        _event.postEvent(LDPDrawerExperimentStarted(copRiftParams, copREFExperimentFlag))
        hasFiredLDPExperimentStart = true
    }

    private fun updateCopData() {
        // While the flag is set, later calls return here without subscribing again.
        if (updatingCop) return
        updatingCop = true

        // The error callback comes before the success callback. Each resets the flag first, so a
        // later call can subscribe again.
        subscribeScoped(copUseCase.getCopDataForDrawerInDP(dpUrl), {
            updatingCop = false
            onCopItemError(it)
        }, {
            updatingCop = false
            handleCopItemUpdate(it)
        })
    }

    private fun handleCopItemUpdate(copDrawerResult: CopResult<CopItem.CopDrawerItem>) {
        // A NoData result goes through postIfNotDuplicate, so repeated empty results do not emit
        // the state again.
        when (copDrawerResult) {
            is CopResult.Success -> onCopDrawerItemResultSuccess(copDrawerResult.copItem)
            is CopResult.NoData -> _state.postIfNotDuplicate(CopItemState.CopDisabled.NoResults)
        }
    }

    private fun onCopDrawerItemResultSuccess(copItem: CopItem.CopDrawerItem) {
        // Compares the item with the stored one using equals; a match leaves both the stored item
        // and the state unchanged.
        if (copItem == currentCopItem) {
            // skip update if nothing has changed
            return
        }

        currentCopItem = copItem

        _state.postIfNotDuplicate(CopItemState.Ready(copItem))
    }

    @AssistedFactory
    interface Factory {
        fun create(propertyId: Long?, homePrice: Double?, dpUrl: String): CopLDPDrawerViewModel
    }

    object FactoryCreator {
        fun provideFactory(
            assistedFactory: Factory,
            propertyId: Long?,
            homePrice: Double?,
            dpUrl: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Negative home prices are treated as missing
                    val sanitizedHomePrice = homePrice?.let { if (it < 0) null else it }
                    // The cast is unchecked because this factory returns this view model whatever
                    // modelClass is requested.
                    return assistedFactory.create(propertyId, sanitizedHomePrice, dpUrl) as T
                }
            }
        }
    }

    /**
     * One-shot events delivered through detailedDrawerEvent, each posted by its matching onShow
     * method.
     */
    sealed class CopDetailedDrawerEvent {
        object SellerConsult : CopDetailedDrawerEvent()
        object RedfinNow : CopDetailedDrawerEvent()
    }

    /**
     * Posted through the base event stream by onLDPDrawerExperimentStart, carrying the parameters
     * it received.
     */
    data class LDPDrawerExperimentStarted(val copRiftParams: CopRiftParams, val copREFExperimentFlag: CopREFExperimentFlag?) : CopEvent()
}
