/*
 * Drives the search toolbar's save-search flyout and holds the top viewed off-market home ids.
 * Each filter application enters an Rx pipeline started in init. The pipeline throttles repeat
 * applications and checks the feature variant, whether a search is already saved and the use
 * case's show rule. It then shows the flyout after one second and hides it when the user dismisses
 * it or after ten seconds. UI effects go out as one-shot events, while the off-market ids live in
 * a state that starts as Loading and becomes Ready once fetched.
 */
package com.garraro.android.viewmodel

import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.SearchToolbarUseCase
import com.garraro.android.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.legacyTrackImpression

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class SearchToolbarViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val searchToolbarUseCase: SearchToolbarUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    experimentTracker: ExperimentTracker,
    @Assisted private val trackingController: TrackingController,
    private val searchQueryParamUseCase: SearchQueryParamUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * One-shot UI commands: each flyout show, hide or disabled-filter notice is posted here rather
     * than kept in state.
     */
    private val _events: LiveEventProcessor<Event> =
        LiveEventProcessor()
    val events: LiveEvent<Event> =
        _events.asLiveEvent()

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * These subjects are fed by the public callbacks, and hide() gives the pipeline a read-only
     * view of each one.
     */
    private val appliedFiltersSubject = PublishSubject.create<Boolean>()
    private val appliedFilterObservable = appliedFiltersSubject.hide()
    private val userDismissSubject = PublishSubject.create<Boolean>()
    private val userDismissObservable = userDismissSubject.hide()

    fun onFiltersApplied() {
        appliedFiltersSubject.onNext(true)
    }

    /**
     * Posts HideSaveSearchFlyout(false) to mark a manual dismissal. The subject emission ends a
     * pending dismissFlyout only if one is subscribed, because a PublishSubject keeps no past
     * values.
     */
    fun onUserDismissFlyout() {
        searchToolbarUseCase.onFlyoutDismissed()
        userDismissSubject.onNext(true)
        _events.postEvent(Event.HideSaveSearchFlyout(false))
    }

    /**
     * Asks the current mobile config which applied filters this market disables, and posts a
     * flyout event only when that list is non-empty.
     */
    fun shouldShowDisabledFiltersFlyout(searchParams: BrokerageSearchParameters) {
        subscribeScoped(mobileConfigUseCase.getCurrentMobileConfig(),
            onSuccessCallback = { response ->
                val appliedBrokerageSearchParams =
                    homeSearchUseCase.getAppliedBrokerageSearchParameters(searchParams)
                val filters =
                    searchQueryParamUseCase.getAppliedFilterInDisabledSearchMarket(
                        appliedBrokerageSearchParams, response
                    )
                if (filters.isNotEmpty()) {
                    _events.postEvent(Event.ShowDisabledFilterFlyout(filters))
                }
            })
    }

    /**
     * Shows the flyout after a short delay once a filter has been applied.
     */
    private fun showFlyoutAfterDelay() = Single.timer(
        SAVED_SEARCH_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS
    ).doOnSuccess {
        // Fires one second after the pipeline lets a filter application through, on the
        // computation scheduler that Single.timer uses by default.
        _events.postEvent(Event.ShowSaveSearchFlyout)
        searchToolbarUseCase.onFlyoutShown()
    }

    /**
     * Emits a value when the flyout should be dismissed. Sends an event to dismiss the flyout after a certain time delay.
     */
    private fun dismissFlyoutAfterDelay(): Single<Long> = Single.timer(
        SAVED_SEARCH_FLYOUT_DISMISS_FLYOUT_DELAY_SECONDS,
        TimeUnit.SECONDS
    ).doOnSuccess {
        // Runs only if the ten-second timer wins the race in dismissFlyout. A user dismissal that
        // comes first disposes this timer, so no auto-dismiss event follows.
        _events.postEvent(Event.HideSaveSearchFlyout(true))
    }

    /**
     * Returns a Single that emits when flyout should be dismissed.
     * Dismissing flyout occurs after [SAVED_SEARCH_FLYOUT_DISMISS_FLYOUT_DELAY_SECONDS] or when the user presses the dismiss button
     */
    private fun dismissFlyout(): Single<Any> = Single.merge<Any>(
        userDismissObservable.firstOrError(),
        dismissFlyoutAfterDelay()
    )
        .firstOrError()


    /**
     * Built here but started only by the subscribeScoped call in init. Example: filters applied at
     * 0 s, 2 s and 6 s pass throttleFirst at 0 s and 6 s. For each pass, if the variant is on and
     * no search is saved, the flyout shows at +1 s. It hides when the user dismisses it or at +11
     * s.
     */
    private val appliedFilterObservableSubscriber = appliedFilterObservable
        .throttleFirst(SAVED_SEARCH_FLYOUT_FILTER_THROTTLE_SECONDS, TimeUnit.SECONDS)
        .filter { bouncer.isOnAndOfVariant(Feature.ANDROID_SAVE_SEARCH_FLYOUT, "Variant") }
        .filter { !savedSearchUseCase.getHasSavedSearch() }
        .map {
            // The map exists only for this impression side effect and passes the value through
            // unchanged, so the impression is logged even when canShowFlyout later rejects.
            trackingController.legacyTrackImpression(
                SAVE_SEARCH_NUDGE_FLYOUT_SECTION_ELIGIBLE
            )
            it
        }
        .filter { searchToolbarUseCase.canShowFlyout() }
        .flatMapSingle { showFlyoutAfterDelay() }
        .flatMapSingle { dismissFlyout() }
        .subscribeOn(Schedulers.computation())

    fun hasFrequentlyViewed(): Single<Boolean> = viewedOffMarketHomeUseCase.hasFrequentlyViewed()

    private fun getTopViewedOffMarketHomesIds(): Single<List<Long>> =
        viewedOffMarketHomeUseCase.getTopViewedOffMarketHomesIds()

    fun fetchOffMarketIds() {
        subscribeScoped(getTopViewedOffMarketHomesIds(),
            onSuccessCallback = { viewedHomesIds -> _state.postValue(State.Ready(viewedHomesIds)) })
    }

    /**
     * Returns the ids only once the state is Ready; while Loading it returns an empty list.
     */
    fun getOffMarketIds(): List<Long> = (_state.value as? State.Ready)?.viewedOffMarketIds
        ?: emptyList()


    sealed class State {
        object Loading : State()
        data class Ready(val viewedOffMarketIds: List<Long>) : State()
    }


    /**
     * Runs after the property initializers above it, which this subscription depends on; moving it
     * above those declarations would see them still uninitialized.
     */
    init {
        experimentTracker.startRiftExperiment(
            Experiment.SaveSearchFlyout
        )
        subscribeScoped(
            appliedFilterObservableSubscriber,
            { Logger.exception(LOG_TAG, "Error occurred showing the saved search flyout", it) },
            { Logger.i(LOG_TAG, "Saved search flyout pipeline completed") },
            { Logger.i(LOG_TAG, "Saved search flyout pipeline invoked") },
        )
        // Starts the off-market id fetch at construction; state stays Loading until it succeeds.
        fetchOffMarketIds()
    }

    sealed class Event {
        /**
         * isAutoDismissed is true for the ten-second timeout and false for the user's own
         * dismissal.
         */
        data class HideSaveSearchFlyout(val isAutoDismissed: Boolean) : Event()
        object ShowSaveSearchFlyout : Event()

        data class ShowDisabledFilterFlyout(val appliedDisabledFilters: List<String>) : Event()
    }

    /**
     * The caller supplies the TrackingController, while every other constructor dependency comes
     * from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(trackingController: TrackingController): SearchToolbarViewModel
    }
}
