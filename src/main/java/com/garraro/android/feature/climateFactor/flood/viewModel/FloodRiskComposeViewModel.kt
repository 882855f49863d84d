/*
 * Drives a flood-risk screen for one home: it observes the parcel bounds published by the shared
 * home details view model, requests flood info for the home whenever those bounds arrive or fail,
 * and turns the response into a Compose-observable UI state. A successful response becomes a
 * details state on its first tab, while the info-button handlers swap in one of the explanatory
 * screens. The close, tab and link handlers read that state, emit one-off navigation events
 * through a LiveEvent stream, and report clicks to the tracker. The observer is registered at
 * construction and removed when the view model is cleared.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer

import com.garraro.android.domain.HomeUseCase
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.feature.climateFactor.flood.compose.FloodFactorDetailScreenResources
import com.garraro.android.feature.climateFactor.flood.compose.FloodFactorOverviewState
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.net.retrofit.ParcelBoundsResult
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The tracker, home and home details view model are supplied per screen through the assisted
 * factory, and the other dependencies come from injection.
 */
class FloodRiskComposeViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val tracker: FloodRiskActivityTracker,
    @Assisted private val home: IHome,
    @Assisted private val homeDetailsViewModel: HomeDetailsViewModel,
    private val floodRiskViewModelUtil: FloodRiskViewModelUtil,
    private val homeUseCase: HomeUseCase,
    private val climateFactorUseCase: ClimateFactorUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as loading and is assigned only inside this class, so the screen shows loading until
     * the first flood info response is handled.
     */
    var uiState: UiState<FloodFactorOverviewState> by mutableStateOf(UiState.Loading())
        private set

    /**
     * Holds the in-flight flood info request so that a newer parcel bounds emission cancels the
     * older request before its response can overwrite the state.
     */
    private var floodInfoDisposable: Disposable? = null

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Each parcel bounds emission restarts the flood info load.
     */
    private val parcelBoundsObserver = Observer { homeDetailsParcelBounds: HomeDetails<ParcelBoundsResult> ->
        load(homeDetailsParcelBounds)
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer must be removed here or it keeps
        // this view model referenced after it is cleared.
        homeDetailsViewModel.parcelBounds.removeObserver(parcelBoundsObserver)
        super.onCleared()
    }

    init {
        homeDetailsViewModel.parcelBounds.observeForever(parcelBoundsObserver)
    }

    private fun load(
        homeDetailsParcelBounds: HomeDetails<ParcelBoundsResult>?
    ) {
        // With known parcel bounds the request includes them, and on a bounds error the request
        // falls back to the home alone. Any other value, including null, leaves the current
        // request and state untouched.
        if (homeDetailsParcelBounds is HomeDetails.Some) {
            floodInfoDisposable?.dispose()
            floodInfoDisposable = homeUseCase.getFloodInfo(home, homeDetailsParcelBounds.value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFloodDataReceived)
                .also { compositeDisposable.add(it) }
        } else if (homeDetailsParcelBounds is HomeDetails.Error) {
            floodInfoDisposable?.dispose()
            floodInfoDisposable = homeUseCase.getFloodInfo(home)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFloodDataReceived)
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * The subscription passes either a response or an error to this callback. A null fsid is
     * reported to the tracker as 0.
     */
    private fun onFloodDataReceived(floodInfo: FloodInfo?, error: Throwable?) {
        val floodInfoDisplayData = floodInfo?.let {
            tracker.setFsid(it.fsid ?: 0)
            floodRiskViewModelUtil.getFloodInfoDisplayData(homeUseCase, home, it)
        }
        val floodFactorDetailScreenResources: FloodFactorDetailScreenResources? =
            floodRiskViewModelUtil.getFloodFactorDetailScreenResources(
                climateFactorUseCase,
                floodInfo,
                floodInfoDisplayData
            )
        // Missing resources produce an error state that uses the request's error if there was one
        // and otherwise a generic throwable.
        uiState = if (floodFactorDetailScreenResources == null) {
            UiState.Error(error ?: Throwable("failed to produce flood resources"))
        } else {
            // Every successful response resets the selected tab to index 0.
            UiState.DataLoaded(
                FloodFactorOverviewState.Details(
                    index = 0,
                    resources = floodFactorDetailScreenResources
                )
            )
        }
    }

    /**
     * Handles a close button click. If the details screen is being shown then
     * a Closed event is emitted. If some other screen is currently shown,
     * the details screen is loaded again instead.
     */
    fun onClose() {
        val currentState = uiState
        if (currentState is UiState.DataLoaded) {
            val data = currentState.data
            // The info screens replace the details state entirely, so returning from them issues a
            // new flood info request instead of restoring earlier data.
            if (data is FloodFactorOverviewState.Details) {
                _events.postEvent(Event.Closed)
            } else {
                // revert to the details screen
                load(homeDetailsViewModel.parcelBounds.value)
            }
        } else {
            // also on error
            _events.postEvent(Event.Closed)
        }
    }

    fun onTabSelected(index: Int) {
        // Only a loaded details state takes the new index; loading, error and info states are
        // returned unchanged.
        uiState = uiState.let {
            if (it is UiState.DataLoaded) {
                (it.data as? FloodFactorOverviewState.Details)?.copy(index = index)?.let { newState ->
                    UiState.DataLoaded(newState)
                } ?: it
            } else it
        }
    }

    private fun getDetailsResources(): FloodFactorDetailScreenResources? {
        // Returns null unless the details screen is showing, which makes the link handlers below
        // post nothing on other screens.
        val data = (uiState as? UiState.DataLoaded)?.data
        return (data as? FloodFactorOverviewState.Details)?.resources
    }

    fun onFloodDataLinkClick() {
        getDetailsResources()?.let { detailsResources ->
            detailsResources.timelineLinkUrl?.let { url ->
                _events.postEvent(Event.LinkClicked.FloodData(url))
            }
        }
        // The click is tracked even when no link event is posted.
        tracker.trackFooterFfClick()
    }

    fun onFloodSmartLinkClick() {
        // This URL does not depend on the loaded state, so the event is posted on any screen.
        _events.postEvent(Event.LinkClicked.FloodSmart(floodRiskViewModelUtil.getFemaSmartLinkUrl()))
        tracker.trackLearnMoreFemaLinkClick()
    }

    fun onFloodInsuranceQuoteLinkClick() {
        getDetailsResources()?.let { detailsResources ->
            detailsResources.insuranceLinkUrl?.let { url ->
                _events.postEvent(Event.LinkClicked.InsuranceQuote(url))
            }
        }
        tracker.trackGetQuoteClick()
    }

    fun onSummaryInfoClick() {
        // Replacing the state discards the loaded details, and onClose reloads them.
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

    companion object

    sealed class Event {
        object Closed : Event()

        /**
         * Each subclass overrides url so that its data class includes the url in equality and its
         * generated methods.
         */
        sealed class LinkClicked(open val url: String) : Event() {
            data class FloodSmart(override val url: String) : LinkClicked(url)
            data class FloodData(override val url: String) : LinkClicked(url)
            data class InsuranceQuote(override val url: String) : LinkClicked(url)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Callers pass the per-screen values here, and injection provides the remaining
         * constructor arguments.
         */
        fun create(
            tracker: FloodRiskActivityTracker,
            home: IHome,
            homeDetailsViewModel: HomeDetailsViewModel
        ): FloodRiskComposeViewModel
    }
}
