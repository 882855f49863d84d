package com.garraro.android.core.viewmodel

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.SearchToolbarUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class SearchToolbarViewModel @AssistedInject constructor(
    private val bouncer: Bouncer,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val searchToolbarUseCase: SearchToolbarUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    experimentTracker: ExperimentTracker,
    @Assisted private val trackingController: TrackingController,
    private val searchQueryParamUseCase: SearchQueryParamUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase
) : BaseViewModel() {

    private companion object {
        const val LOG_TAG = "SearchToolbarViewModel"
    }
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * The Boolean value is only a trigger and is never read.
     */
    private val appliedFiltersSubject = PublishSubject.create<Boolean>()
    /**
     * Exposed through hide() so the pipeline can subscribe without being able to push values.
     */
    private val appliedFilterObservable: Observable<Boolean> = appliedFiltersSubject.hide()

    /**
     * A dismiss reaches only a dismissFlyout() wait that is subscribed at that moment, so a
     * dismiss while no flyout is pending is dropped.
     */
    private val userDismissSubject = PublishSubject.create<Boolean>()
    private val userDismissObservable: Observable<Boolean> = userDismissSubject.hide()

    init {
        experimentTracker.startRiftExperiment(Experiment.SaveSearchFlyout)
        /*
        This pipeline doesn't kick off immediately. It kicks off when the user applies filter(s).
        Any time the user applies a filter, we check if they can see the saved search flyout. If they can,
        wait for the designated amount of time and then show the flyout. An additional timer then starts.
        If the timer completes, the flyout is dismissed. If the user dismisses the flyout before that,
        the timer is disposed.
         */
        // Scoping because this pipeline should live as long as its ViewModel and search screen
        appliedFilterObservable
            .throttleFirst(SAVED_SEARCH_FLYOUT_FILTER_THROTTLE_SECONDS, TimeUnit.SECONDS)
            .filter {
                // Only users in the "Variant" arm of the save search flyout feature continue past
                // here.
                bouncer.isOnAndOfVariant(
                    Feature.ANDROID_SAVE_SEARCH_FLYOUT,
                    "Variant"
                )
            }
            .filter {
                // Users who already have a saved search are never nudged.
                !savedSearchUseCase.hasSavedSearch
            }
            .map {
                // Logged for every apply that gets through the throttle and these checks, before
                // canShowFlyout() runs, so it counts eligibility rather than display.
                trackingController.legacyTrackImpression(SAVE_SEARCH_NUDGE_FLYOUT_SECTION_ELIGIBLE)
                it
            }
            .filter {
                searchToolbarUseCase.canShowFlyout()
            }
            .flatMapSingle {
                // The dismiss wait below starts only after this Single succeeds, so the
                // auto-dismiss timer runs from when the flyout is shown.
                showFlyoutAfterDelay()
            }
            .flatMapSingle {
                // This is a Single stream and should complete given one of the following:
                // * the user dismisses the flyout manually
                // * the flyout is shown long enough that it is auto-dismissed
                dismissFlyout()
            }
            .subscribeOn(Schedulers.computation())
            .subscribeScoped(
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "Error occurred showing the saved search flyout",
                        it
                    )
                },
                onComplete = {
                    Logger.i(LOG_TAG, "Saved search flyout pipeline completed")
                },
                onNext = {
                    Logger.i(LOG_TAG, "Saved search flyout pipeline invoked")
                }
            )

        fetchOffMarketIds()
    }

    @AssistedFactory
    interface Factory {
        fun create(trackingController: TrackingController): SearchToolbarViewModel
    }

    sealed class Event {
        object ShowSaveSearchFlyout : Event()
        data class HideSaveSearchFlyout(val isAutoDismissed: Boolean) : Event()
        data class ShowDisabledFilterFlyout(val appliedDisabledFilters: List<String>) : Event()
    }

    sealed class State {
        object Loading : State()
        data class Ready(val viewedOffMarketIds: List<Long>) : State()
    }

    fun onFiltersApplied() {
        appliedFiltersSubject.onNext(true)
    }

    private val searchBoxTracker = SearchBoxTracker(trackingController)

    /**
     * The text typed in the compose search toolbar. Back and clear empty it.
     */
    var searchTerm: String = ""
        private set

    fun onBackClicked() {
        searchTerm = ""
    }

    fun onSearchTextChanged(text: String) {
        searchTerm = text
    }

    fun onClearSearchTermClicked() {
        searchTerm = ""
    }

    // This screen's toolbar has no voice input, so a mic click changes nothing here.
    fun onMicClicked() {
    }

    fun onRegionSelected(rowEntity: AutoCompleteLegacyRowEntity, trackType: SearchBoxTracker.TrackType) {
        when (trackType) {
            // A row picked from the autocomplete list under the search bar.
            SearchBoxTracker.TrackType.SOLR_AUTO_COMPLETE -> searchBoxTracker.autocompleteRowClicked(
                rowEntity.riftInfo,
                true,
                homeSearchUseCase.getSearchCompletionTime()
            )
        }
    }

    // The save-search flyout drops from the toolbar; using the filters, save search or saved
    // search button answers it, so it is closed as the flyout's own close icon does.
    fun onFiltersClicked() {
        onUserDismissFlyout()
    }

    fun onSaveSearchClicked() {
        onUserDismissFlyout()
    }

    fun onSavedSearchClicked() {
        onUserDismissFlyout()
    }

    // This should be considered one of the "dismiss" actions of the overall pipeline.
    // When a user dismisses the flyout, we post to a subject and post a dismiss event.
    // If the flyout auto-dismisses instead, the dismiss event carries a flag that tells
    // the UI it wasn't a user interaction.
    fun onUserDismissFlyout() {
        searchToolbarUseCase.onFlyoutDismissed()
        // Emitting here completes the pending dismissFlyout() wait and cancels its auto-dismiss
        // timer.
        userDismissSubject.onNext(true)
        // false marks a user dismissal, while the auto-dismiss path posts true.
        _events.postEvent(Event.HideSaveSearchFlyout(false))
    }

    fun shouldShowDisabledFiltersFlyout(searchParams: BrokerageSearchParameters) {
        // The check runs again for each mobile config the stream emits, and an event is posted
        // only when at least one applied filter is disabled in this market.
        subscribeScoped(single = mobileConfigUseCase.getCurrentMobileConfig(), onSuccess = {
            val appliedFilters =
                homeSearchUseCase.getAppliedBrokerageSearchParameters(searchParams)
            val appliedDisabledFilter = searchQueryParamUseCase.getAppliedFilterInDisabledSearchMarket(appliedFilters, it)
            if (appliedDisabledFilter.isNotEmpty()) {
                _events.postEvent(Event.ShowDisabledFilterFlyout(appliedDisabledFilter))
            }
        })
    }

    // Shows the flyout after a short delay and records that it was shown
    private fun showFlyoutAfterDelay(): Single<Long> {
        return Single.timer(SAVED_SEARCH_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS)
            .doOnSuccess {
                _events.postEvent(Event.ShowSaveSearchFlyout)
                searchToolbarUseCase.onFlyoutShown()
            }
    }

    // This takes care of dismissing the flyout when the designated time allotment passes.
    // When this causes an auto-dismissal, we set a flag that indicates this to the UI
    private fun dismissFlyoutAfterDelay(): Single<Long> {
        return Single.timer(SAVED_SEARCH_FLYOUT_DISMISS_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS)
            .doOnSuccess {
                _events.postEvent(Event.HideSaveSearchFlyout(true))
            }
    }

    /*
    Completes on whichever comes first:
    * the user dismisses the flyout manually
    * the flyout is auto-dismissed after the set time
     */
    private fun dismissFlyout(): Single<Any> {
        // merge passes on whichever Single succeeds first, and firstOrError then cancels the
        // other, so a user dismiss stops the timer and no second hide event follows.
        return Single.merge<Any>(
            userDismissObservable.firstOrError(),
            dismissFlyoutAfterDelay()
        ).firstOrError()
    }

    /**
     * Determine if the user has frequently viewed off-market homes.
     */
    fun hasFrequentlyViewed(): Single<Boolean> {
        return viewedOffMarketHomeUseCase.hasFrequentlyViewed()
    }

    /**
     * Fetch the IDs of the top viewed off-market homes.
     */
    private fun getTopViewedOffMarketHomesIds(): Single<List<Long>> {
        return viewedOffMarketHomeUseCase.getTopViewedOffMarketHomesIds()
    }

    fun fetchOffMarketIds() {
        // init calls this once, and a later call replaces Ready with a fresh list.
        subscribeScoped(single = getTopViewedOffMarketHomesIds(), onSuccess = { viewedHomesIds ->
            _state.postValue(State.Ready(viewedHomesIds))
        })
    }

    fun getOffMarketIds(): List<Long> {
        // Until a fetch succeeds the state stays Loading and this returns an empty list.
        return when (val value = _state.value) {
            is State.Ready -> {
                value.viewedOffMarketIds
            }
            else -> {
                emptyList()
            }
        }
    }
}
