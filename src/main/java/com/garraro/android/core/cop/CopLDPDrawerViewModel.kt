/*
 * Drives the drawer shown on a detail page. getCopDrawerData first asks the use case whether the
 * drawer is enabled: if not, it posts a disabled state; if so, it fetches drawer data for dpUrl
 * and turns the result into a Ready or NoResults state. The updatingCop flag allows only one fetch
 * at a time, and currentCopItem stops an unchanged item from being posted again. Button handlers
 * post one-shot drawer events, and the experiment-start event is posted at most once per instance.
 * Price and bedroom filters come from the injected homePrice and are written into a search
 * parameter object that the caller passes in.
 */
package com.garraro.android.core.cop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

open class CopLDPDrawerViewModel @AssistedInject constructor(
    loginManager: LoginManager,
    private val copUseCase: CopUseCase,
    savedSearchUseCase: SavedSearchUseCase,
    @Assisted val propertyId: Long?,
    @Assisted private val homePrice: Double?,
    @Assisted private val dpUrl: String
) : BaseCopViewModel(loginManager, copUseCase, savedSearchUseCase) {

    /**
     * Set while a drawer fetch is pending. Both the success and error callbacks clear it, so a new
     * fetch can start after either outcome.
     */
    private var updatingCop: Boolean = false
    /**
     * Makes onLDPDrawerExperimentStart post its event once for the life of this ViewModel. Later
     * calls return early.
     */
    private var hasFiredLDPExperimentStart: Boolean = false

    sealed class CopDetailedDrawerEvent() {
        object SellerConsult : CopDetailedDrawerEvent()
        object RedfinNow : CopDetailedDrawerEvent()
    }

    override val logTag = "CopLDPDrawerVM"

    private val _detailedDrawerEvent =
        LiveEventProcessor<CopDetailedDrawerEvent>()
    val detailedDrawerEvent: LiveEvent<CopDetailedDrawerEvent> =
        _detailedDrawerEvent.asLiveEvent()

    fun getCopDrawerData() {
        if (copUseCase.isCopDrawerInLDPEnabled()) {
            updateCopData()
        } else {
            // A disabled drawer never reaches the fetch, so updatingCop stays false on this path.
            _state.postValue(CopItemState.CopDisabled.BouncerOff)
        }
    }

    /**
     * Changes the passed object and returns that same object. The percentages are fractions of
     * homePrice. For example, homePrice 500000 with minPricePercent 0.1 and maxPricePercent 0.2
     * gives a price range of 450000 to 600000. If homePrice is null, both price bounds are
     * skipped. A null argument leaves its bound as it already was.
     */
    fun getPropertySearchParameters(
        currentBrokerageSearchParameters: BrokerageSearchParameters,
        minPricePercent: Float?,
        maxPricePercent: Float?,
        minBedRooms: Int?
    ): BrokerageSearchParameters {
        var minPrice: Double? = null
        var maxPrice: Double? = null

        homePrice?.let { price ->
            minPricePercent?.let { minPercent ->
                minPrice = price - (price * minPercent)
            }
            maxPricePercent?.let { maxPercent ->
                maxPrice = price + (price * maxPercent)
            }
        }

        // toLong drops the fraction toward zero, so 449999.9 is written as 449999.
        minPrice?.let { minPrice ->
            currentBrokerageSearchParameters.setMin(SearchQueryParam.priceRange, minPrice.toLong())
        }

        maxPrice?.let { maxPrice ->
            currentBrokerageSearchParameters.setMax(SearchQueryParam.priceRange, maxPrice.toLong())
        }

        minBedRooms?.let { minBedRooms ->
            currentBrokerageSearchParameters.setMin(SearchQueryParam.beds, minBedRooms.toLong())
        }

        return currentBrokerageSearchParameters
    }

    fun onShowSellerConsult() {
        _detailedDrawerEvent.postEvent(
            CopDetailedDrawerEvent.SellerConsult
        )
    }

    fun onShowRedfinNow() {
        _detailedDrawerEvent.postEvent(CopDetailedDrawerEvent.RedfinNow)
    }

    fun onLDPDrawerExperimentStart(copRiftParams: CopRiftParams, copREFExperimentFlag: CopREFExperimentFlag?) {
        if (hasFiredLDPExperimentStart) return

        _event.postEvent(LDPDrawerExperimentStarted(copRiftParams, copREFExperimentFlag))
        hasFiredLDPExperimentStart = true
    }

    private fun updateCopData() {
        // While the flag is set, later calls return without opening another subscription.
        if (updatingCop) return
        updatingCop = true

        // Opens at most one subscription per pending fetch. Calls that arrive meanwhile are
        // dropped, not queued.
        copUseCase.getCopDataForDrawerInDP(dpUrl).subscribeScoped(
            onError = { error ->
                updatingCop = false
                onCopItemError(error)
            },
            onSuccess = { copItem ->
                updatingCop = false
                when (copItem) {
                    is CopItemResultFactory.CopResult.Success -> onCopItemResultSuccess(copItem.copItem)
                    is CopItemResultFactory.CopResult.NoData -> _state.postIfNotDuplicate(
                        CopItemState.CopDisabled.NoResults
                    )
                }
            }
        )
    }


    /**
     * Uses == on CopItem, so its equals decides. An equal item changes neither currentCopItem nor
     * the state.
     */
    private fun onCopItemResultSuccess(copItem: CopItem) {
        if (
            copItem == currentCopItem
        )
            return

        currentCopItem = copItem
        _state.postIfNotDuplicate(
            CopItemState.Ready(copItem)
        )
    }

    /**
     * Event posted by onLDPDrawerExperimentStart on the shared event stream. It carries that
     * method's two arguments unchanged.
     */
    data class LDPDrawerExperimentStarted(
        val copRiftParams: CopRiftParams,
        val copREFExperimentFlag: CopREFExperimentFlag?
    ) : CopEvent()

    @AssistedFactory
    interface Factory {
        fun create(
            propertyId: Long?,
            homePrice: Double?,
            dpUrl: String
        ): CopLDPDrawerViewModel
    }

    /**
     * Provides a ViewModelProvider.Factory that builds this ViewModel through the assisted factory.
     * A negative home price is passed on as null.
     */
    object FactoryCreator {
        fun provideFactory(
            assistedFactory: Factory,
            propertyId: Long?,
            homePrice: Double?,
            dpUrl: String
        ) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only values below zero become null. Both 0.0 and -0.0 are kept, and NaN also
                // passes because a comparison with NaN is false. The same assisted instance is
                // returned whatever modelClass asks for.
                return assistedFactory.create(propertyId, homePrice?.takeIf { !(it < 0) }, dpUrl) as T
            }
        }
    }
}
