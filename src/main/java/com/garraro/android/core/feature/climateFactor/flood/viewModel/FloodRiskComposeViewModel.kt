/*
 * Drives a Compose flood-risk screen by watching parcel bounds in the shared LDP state, fetching
 * flood info for the injected geoPoint whenever they change, and turning the result into a UiState
 * of detail resources or an error. Info-button handlers replace the state with an info screen, and
 * onClose either emits Closed or refetches to get back to the details. Link handlers read URLs
 * from the current details and post one-shot events for the UI. Every user action is also reported
 * to the tracker.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodFactorDetailScreenResources
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodFactorOverviewState
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.GeoPoint

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The three assisted values are passed in through Factory.create, and the remaining dependencies
 * come from injection.
 */
class FloodRiskComposeViewModel @AssistedInject constructor(
    @Assisted("tracker") private val tracker: FloodRiskActivityTracker,
    @Assisted("propertyTypeRaw") private val propertyTypeRaw: Long,
    @Assisted("geoPoint") private val geoPoint: GeoPoint,
    private val ldpStateHolder: LDPStateHolder,
    private val floodRiskViewModelUtil: FloodRiskViewModelUtil,
    private val homeUseCase: HomeUseCase,
    private val climateFactorUseCase: ClimateFactorUseCase,
) : BaseViewModel() {

    /**
     * Starts as Loading and is written only inside this class; writes go through Compose snapshot
     * state, so they trigger recomposition.
     */
    var uiState by mutableStateOf<UiState<FloodFactorOverviewState>>(UiState.Loading())
        private set

    /**
     * Keeps the in-flight request so a newer one can dispose it; it is also added to
     * compositeDisposable.
     */
    private var floodInfoDisposable: Disposable? = null

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    sealed class Event {
        object Closed : Event()
        sealed class LinkClicked(open val url: String) : Event() {
            data class FloodData(override val url: String) : LinkClicked(url)
            data class FloodSmart(override val url: String) : LinkClicked(url)
            data class InsuranceQuote(override val url: String) : LinkClicked(url)
        }
    }

    /**
     * distinctUntilChanged makes the first bounds value trigger the initial fetch, and after that
     * only a bounds value unequal to the previous one, including a change to or from null,
     * triggers a refetch.
     */
    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.parcelBounds }
                .distinctUntilChanged()
                .collect { requestFloodInfo(it) }
        }
    }

    fun requestFloodInfo(parcelBounds: ParcelBoundsResult?) {
        // Disposing the previous request stops a slow response for old bounds from overwriting the
        // state after newer bounds have been requested.
        floodInfoDisposable?.dispose()
        // Results are moved to the main thread because onFloodDataReceived writes uiState.
        val disposable = homeUseCase.getFloodInfo(geoPoint, parcelBounds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFloodDataReceived(it, null) }) { onFloodDataReceived(null, it) }
        floodInfoDisposable = disposable
        compositeDisposable.add(disposable)
    }

    /**
     * Success arrives as (info, null) and failure as (null, error); resources are still requested
     * on failure, so an error shows only if the util returns null.
     */
    private fun onFloodDataReceived(floodInfo: FloodInfo?, error: Throwable?) {
        val floodInfoDisplayData = floodInfo?.let {
            // A missing fsid is recorded as 0.
            tracker.fsid = it.fsid ?: 0L
            floodRiskViewModelUtil.getFloodInfoDisplayData(
                homeUseCase = homeUseCase,
                propertyTypeRaw = propertyTypeRaw,
                floodInfo = it,
            )
        }
        val resources = floodRiskViewModelUtil.getFloodFactorDetailScreenResources(
            climateFactorUseCase = climateFactorUseCase,
            floodInfo = floodInfo,
            floodInfoDisplayData = floodInfoDisplayData,
        )
        uiState = if (resources != null) {
            UiState.DataLoaded(
                FloodFactorOverviewState.Details(0, resources),
            )
        } else {
            UiState.Error(error ?: Throwable("failed to produce flood resources"))
        }
    }

    fun onClose() {
        val state = uiState
        if (state is UiState.DataLoaded) {
            // Closing an info screen goes back to the details by reloading the flood data
            when (state.data) {
                is FloodFactorOverviewState.Details -> _events.postEvent(Event.Closed)
                else -> requestFloodInfo(ldpStateHolder.state.value.parcelBounds)
            }
        } else {
            _events.postEvent(Event.Closed)
        }
    }

    /**
     * Only a Details state changes, for example Details(0, r) with index 2 becomes Details(2, r);
     * loading, error and info screens are left as they are.
     */
    fun onTabSelected(index: Int) {
        val details = (uiState as? UiState.DataLoaded)?.data as? FloodFactorOverviewState.Details
        uiState = details?.let {
            UiState.DataLoaded(it.copy(selectedFactorTitleIndex = index))
        } ?: uiState
    }

    /**
     * Returns null while loading, on error, or on an info screen, so link clicks there post no
     * event.
     */
    private fun getDetailsResources(): FloodFactorDetailScreenResources? = (uiState as? UiState.DataLoaded)?.data
        .let { it as? FloodFactorOverviewState.Details }
        ?.resources

    fun onFloodDataLinkClick() {
        getDetailsResources()?.timelineLinkUrl?.let {
            _events.postEvent(Event.LinkClicked.FloodData(it))
        }
        // The click is tracked even when no URL was available.
        tracker.trackFooterFfClick()
    }

    fun onFloodSmartLinkClick() {
        _events.postEvent(
            Event.LinkClicked.FloodSmart(floodRiskViewModelUtil.femaSmartLinkUrl),
        )
        tracker.trackLearnMoreFemaLinkClick()
    }

    fun onFloodInsuranceQuoteLinkClick() {
        getDetailsResources()?.insuranceLinkUrl?.let {
            _events.postEvent(Event.LinkClicked.InsuranceQuote(it))
        }
        tracker.trackGetQuoteClick()
    }

    fun onSummaryInfoClick() {
        // Replacing the state drops the loaded details resources, which is why onClose has to
        // refetch to show them again.
        uiState = UiState.DataLoaded(FloodFactorOverviewState.SummaryInfo)
        tracker.trackFfHeadingIButtonClick()
    }

    fun onTimelineInfoClick() {
        uiState = UiState.DataLoaded(FloodFactorOverviewState.TimelineInfo)
        tracker.trackFloodLikelihoodIButtonClick()
    }

    fun onFemaInfoClick() {
        uiState = UiState.DataLoaded(FloodFactorOverviewState.FemaInfo)
        tracker.trackFemaHeadingIButtonClick()
    }

    fun onInsuranceInfoClick() {
        uiState = UiState.DataLoaded(FloodFactorOverviewState.InsuranceInfo)
        tracker.trackInsuranceHeadingIButtonClick()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("tracker") tracker: FloodRiskActivityTracker,
            @Assisted("propertyTypeRaw") propertyTypeRaw: Long,
            @Assisted("geoPoint") geoPoint: GeoPoint,
        ): FloodRiskComposeViewModel
    }
}
