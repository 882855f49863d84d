/*
 * Loads merchandising info for one home's off-market details page and exposes it as a Loading,
 * Error or Ready state, plus a one-shot event for cash-offer button taps. The first fetch starts
 * at construction, and refreshRedfinNowMerchInfo repeats it with a fresh flag. A fetch runs only
 * when the feature flag is on and the caller passes true for isOMDP, and it disposes any earlier
 * subscription first. subscribeToDataFetch turns the Single's subscription, success and failure
 * into State values on the shared processor.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchandisingPlacement
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

private const val LOG_TAG = "RedfinNowMerchandisingViewModel"

/**
 * home and isOMDP come from Factory.create and the rest from injection; isOMDP is not stored, so
 * each refresh must pass it again.
 */
class RedfinNowMerchandisingViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val home: IHome,
    private val homeUseCase: HomeUseCase,
    @Assisted isOMDP: Boolean,
    private val bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {

    private val _cashOfferButtonClicked = LiveEventProcessor<Unit>()
    val cashOfferButtonClicked: LiveEvent<Unit> = _cashOfferButtonClicked.asLiveEvent()
    private val _redfinNowMerchInfo =
        LiveStateProcessor<State>(State.Loading)
    val redfinNowMerchInfo: LiveState<State> = _redfinNowMerchInfo.asLiveState()
    /**
     * Null until the first fetch that passes the gate; kept so the next fetch can dispose it.
     */
    private var redfinNowMerchandisingDisposable: Disposable? = null

    init {
        // Kotlin runs initializers in declaration order, so the processors above already exist
        // when this fetch posts to them.
        fetchRedfinNowMerchInfo(isOMDP)
    }

    fun onCashOfferButtonClicked() {
        _cashOfferButtonClicked.postEvent(Unit)
    }

    fun refreshRedfinNowMerchInfo(isOMDP: Boolean) {
        fetchRedfinNowMerchInfo(isOMDP)
    }

    private fun fetchRedfinNowMerchInfo(isOMDP: Boolean) {
        // If the flag is off or isOMDP is false, nothing is posted and the state keeps its last
        // value, which at startup is Loading.
        if (bouncer.isOn(Feature.ANDROID_OMDP_RedfinNow) && isOMDP) {
            // Cancel any fetch still in flight before starting a new one
            redfinNowMerchandisingDisposable?.dispose()
            redfinNowMerchandisingDisposable = subscribeToDataFetch(
                homeUseCase.getRedfinNowInfoForProperty(
                    RedfinNowMerchandisingPlacement.OFF_MARKET_DETAILS_PAGE,
                    home.propertyId,
                    false
                ),
                _redfinNowMerchInfo,
                "RedfinNow merch"
            )
        }
    }

    /**
     * An override replaces its default entirely, so a custom onErrorOverride neither posts Error
     * nor logs.
     */
    private fun subscribeToDataFetch(
        source: Single<RedfinNowMerchInfo>,
        stateProcessor: LiveStateProcessor<State>,
        dataDescription: String,
        onSuccessOverride: ((RedfinNowMerchInfo) -> Unit)? = null,
        onErrorOverride: ((Throwable) -> Unit)? = null,
    ) = subscribeScoped(
        source.doOnSubscribe { stateProcessor.postIfNotDuplicate(State.Loading) },
        onErrorOverride ?: { throwable ->
            stateProcessor.postValue(State.Error(throwable))
            Logger.exception(
                LOG_TAG,
                "Error fetching $dataDescription",
                throwable,
            )
        },
        onSuccessOverride ?: { redfinNowMerchInfo -> stateProcessor.postValue(State.Ready(redfinNowMerchInfo)) }
    )
    /**
     * Loading is the initial state, Error wraps the failure, and Ready wraps the fetched info.
     */
    sealed class State {
        object Loading : State()
        data class Error(val error: Throwable) : State()
        data class Ready(val value: RedfinNowMerchInfo) : State()
    }

    @AssistedFactory
    interface Factory {
        fun create(home: IHome, isOMDP: Boolean): RedfinNowMerchandisingViewModel
    }
}
