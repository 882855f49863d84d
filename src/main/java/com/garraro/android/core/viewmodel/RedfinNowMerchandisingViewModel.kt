/*
 * Exposes merch info for one home as a Loading, Ready or Error state, plus a one-shot event for
 * cash offer button clicks. Construction starts the first fetch, and refresh repeats it with the
 * caller's isOMDP flag. A fetch runs only when the ANDROID_OMDP_RedfinNow feature is on and isOMDP
 * is true. Any earlier request is disposed before a new one starts, so only the latest response
 * posts state.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchandisingPlacement
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

private const val LOG_TAG = "RedfinNowMerchandisingViewModel"

class RedfinNowMerchandisingViewModel @AssistedInject constructor(
    @Assisted private val home: IHome,
    private val homeUseCase: HomeUseCase,
    @Assisted isOMDP: Boolean,
    private val bouncer: Bouncer,
) : BaseViewModel() {

    /**
     * Holds the current request so the next fetch can cancel it. It stays null until a fetch
     * passes the feature gate.
     */
    private var redfinNowMerchandisingDisposable: Disposable? = null
    private val _cashOfferButtonClicked = LiveEventProcessor<Unit>()
    val cashOfferButtonClicked: LiveEvent<Unit> = _cashOfferButtonClicked.asLiveEvent()

    /**
     * Starts as Loading, so observers see Loading if the gate blocks every fetch and nothing else
     * is ever posted.
     */
    private val _redfinNowMerchInfo = LiveStateProcessor<State>(State.Loading)
    val redfinNowMerchInfo: LiveState<State> = _redfinNowMerchInfo.asLiveState()

    init {
        fetchRedfinNowMerchInfo(isOMDP)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            home: IHome,
            isOMDP: Boolean
        ): RedfinNowMerchandisingViewModel
    }

    sealed class State {
        data class Ready(val value: RedfinNowMerchInfo) : State()
        data class Error(val error: Throwable) : State()
        object Loading : State()
    }

    fun onCashOfferButtonClicked() {
        // Only emits the event. This view model starts no fetch in response to the click.
        _cashOfferButtonClicked.postEvent(Unit)
    }

    fun refreshRedfinNowMerchInfo(isOMDP: Boolean){
        fetchRedfinNowMerchInfo(isOMDP)
    }

    private fun fetchRedfinNowMerchInfo(isOMDP: Boolean) {
        // When the feature is off or isOMDP is false, nothing is disposed or posted, and the state
        // keeps its last value.
        if (bouncer.isOn(Feature.ANDROID_OMDP_RedfinNow) && isOMDP) {
            // Disposing first stops a slower earlier request from overwriting a newer result.
            redfinNowMerchandisingDisposable?.dispose()
            redfinNowMerchandisingDisposable = subscribeToDataFetch(
                source = homeUseCase.getRedfinNowInfoForProperty(
                    redfinNowMerchandisingPlacement = RedfinNowMerchandisingPlacement.OFF_MARKET_DETAILS_PAGE,
                    propertyId = home.propertyId,
                    includeHomeMetaInfo = false
                ),
                stateProcessor = _redfinNowMerchInfo,
                dataDescription = "RedfinNow merch"
            )
        }
    }
    /**
     * Posts Loading on subscribe, Ready on success, and Error with a logged exception on failure.
     * A non-null override replaces its default handler completely, so that override alone decides
     * what is posted or logged.
     */
    private fun subscribeToDataFetch(
        source: Single<RedfinNowMerchInfo>,
        stateProcessor: LiveStateProcessor<State>,
        dataDescription: String,
        onSuccessOverride: ((RedfinNowMerchInfo) -> Unit)? = null,
        onErrorOverride: ((Throwable) -> Unit)? = null,
    ): Disposable {
        val onSubscribe = source
            .doOnSubscribe { stateProcessor.postIfNotDuplicate(State.Loading) }
        val onSuccess = onSuccessOverride ?: { success: RedfinNowMerchInfo ->
            stateProcessor.postValue(State.Ready(success)) // holds the fetched RedfinNowMerchInfo
        }
        val onError = onErrorOverride ?: { err: Throwable ->
            stateProcessor.postValue(State.Error(err))
            Logger.exception(
                LOG_TAG,
                "Error fetching $dataDescription",
                err
            )
        }
        return onSubscribe.subscribeScoped(
            onError = onError,
            onSuccess = onSuccess
        )
    }
}
