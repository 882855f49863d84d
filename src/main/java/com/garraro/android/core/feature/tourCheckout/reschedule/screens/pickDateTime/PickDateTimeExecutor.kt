package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourEventEmitter
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcNavMutation
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcNavigationHolder
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcRouteScreen
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import javax.inject.Inject

/**
 * Executor for the Pick Date & Time screen.
 *
 * [execute] handles every [PickDateTimeIntent]. Results are sent back through the
 * [emit] callback as [PickDateTimeMutation]s.
 *
 * ### Navigation
 * [PickDateTimeIntent.NavigateNext] applies [RtcNavMutation.NavigateTo] with
 * [RtcRouteScreen.Confirmation].
 *
 * [PickDateTimeIntent.NavigateBack] closes the flow via
 * [RtcNavMutation.ExitFlow] and emits [RescheduleTourEventEmitter.Event.FinishCancelled].
 *
 * ### Tracking
 * Tracking events are sent per action through [PickDateTimeTracker].
 */
class PickDateTimeExecutor @Inject constructor(
    private val navigationHolder: RtcNavigationHolder,
    private val eventEmitter: RescheduleTourEventEmitter,
    private val tracker: PickDateTimeTracker,
    private val getAvailableTourDays: GetAvailableTourDaysUseCase,
    private val formatDayLabel: FormatTourDayLabelUseCase,
    private val formatTimeLabel: FormatTourTimeLabelUseCase,
) {
    /**
     * Cached [TourRequest] from the most recent [PickDateTimeIntent.Load].
     * Stored so [PickDateTimeIntent.Retry] can reload without re-receiving it.
     */
    private var cachedTourRequest: TourRequest? = null

    /**
     * Processes one [PickDateTimeIntent] and emits produced mutations through [emit].
     *
     * @param intent The intent to execute.
     * @param emit   Callback to emit each produced [PickDateTimeMutation]. Called in sequence.
     */
    suspend fun execute(
        intent: PickDateTimeIntent,
        emit: suspend (PickDateTimeMutation) -> Unit,
    ) {
        when (intent) {
            is PickDateTimeIntent.Load -> handleLoad(intent.tourRequest, emit)
            is PickDateTimeIntent.SelectTourDay -> handleSelectTourDay(intent.day, emit)
            is PickDateTimeIntent.SelectTourTime -> handleSelectTourTime(intent.time, emit)
            is PickDateTimeIntent.NavigateNext -> handleNavigateNext()
            is PickDateTimeIntent.NavigateBack -> handleNavigateBack()
            is PickDateTimeIntent.Retry -> handleRetry(emit)
        }
    }

    // -----------------------------------------------------------------------
    // PickDateTimeIntent handlers
    // -----------------------------------------------------------------------

    /**
     * Handles [PickDateTimeIntent.Load].
     *
     * 1. Caches the inbound [TourRequest] for later Retry use.
     * 2. Emits Loading.
     * 3. Fetches available tour days via [GetAvailableTourDaysUseCase].
     * 4. Emits SetTourDays with pre-computed labels, Loading(false) and CanProceed on success.
     * 5. Emits Loading(false) + Error on failure.
     */
    private suspend fun handleLoad(
        tourRequest: TourRequest?,
        emit: suspend (PickDateTimeMutation) -> Unit,
    ) {
        // A null request leaves the earlier cached one in place, so Retry keeps reloading the last
        // non-null request.
        if (tourRequest != null) cachedTourRequest = tourRequest
        emit(PickDateTimeMutation.SetLoading(true))

        // This runs on every Load and every Retry, including those that return early below.
        tracker.trackStageImpression()

        // No listing to fetch tour days for.
        val homes = tourRequest?.homes ?: return emitLoadFailure(emit)
        // Only the first home's listing is queried; an empty homes list clears loading and shows
        // the error here.
        val listingId = homes.firstOrNull()?.listingId ?: return emitLoadFailure(emit)

        when (val result = getAvailableTourDays(listingId, 12)) {
            is Response.Success -> {
                val days = result.data
                // With no days, only loading is cleared: SetTourDays and SetCanProceed are never
                // emitted.
                if (days.isEmpty()) {
                    emit(PickDateTimeMutation.SetLoading(false))
                    return
                }
                // Pre-compute day labels at load time.
                val dayLabels = days.map { formatDayLabel(it) }
                // The labels come from mapping days in order, so they match days one-to-one by
                // index.
                emit(PickDateTimeMutation.SetTourDays(days, dayLabels))
                emit(PickDateTimeMutation.SetLoading(false))
                emit(PickDateTimeMutation.SetCanProceed(true))
            }
            is Response.Error -> {
                emit(PickDateTimeMutation.SetLoading(false))
                // No SetTourDays is emitted on failure; Retry calls handleLoad again with the
                // cached request.
                emit(PickDateTimeMutation.SetError(true))
            }
        }
    }

    /**
     * Handles [PickDateTimeIntent.SelectTourDay].
     *
     * Emits SelectTourDay with pre-computed time labels.
     * canProceed is not set here.
     */
    private suspend fun handleSelectTourDay(
        day: TourDay,
        emit: suspend (PickDateTimeMutation) -> Unit,
    ) {
        // Pre-compute time labels for the selected day.
        val timeLabels = day.times.map { formatTimeLabel(it) }
        // The time labels are built from day.times in order, so both lists have the same size and
        // indexes.
        emit(PickDateTimeMutation.SelectTourDay(day, timeLabels))
    }

    /**
     * Handles [PickDateTimeIntent.SelectTourTime].
     *
     * Emits a tracking event for every tap, classified by [TourTimeAvailabilityType]:
     *   - BOOK_IT_NOW → [PickDateTimeTracker.trackBinTimeClick]
     *   - NORMAL_FORCE_ADD_HOME_TO_TOUR → [PickDateTimeTracker.trackForceAddClick]
     *   - other → [PickDateTimeTracker.trackNormalTimeClick]
     */
    private suspend fun handleSelectTourTime(
        time: TourTime,
        emit: suspend (PickDateTimeMutation) -> Unit,
    ) {
        // Every tap emits both mutations and one tracking call, even when the same time is tapped
        // again.
        emit(PickDateTimeMutation.SelectTourTime(time))
        // Once a time is selected, the user may proceed.
        emit(PickDateTimeMutation.SetCanProceed(true))
        // Any availability type other than the two listed falls through to the normal-time click.
        when (time.availabilityType) {
            TourTimeAvailabilityType.BOOK_IT_NOW -> tracker.trackBinTimeClick()
            TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR -> tracker.trackForceAddClick()
            else -> tracker.trackNormalTimeClick()
        }
    }

    /**
     * Handles [PickDateTimeIntent.NavigateNext].
     *
     * Applies [RtcNavMutation.NavigateTo] with [RtcRouteScreen.Confirmation].
     */
    private suspend fun handleNavigateNext() {
        // Tracking runs before the navigation update.
        tracker.trackNextClick()
        navigationHolder.update(RtcNavMutation.NavigateTo(RtcRouteScreen.Confirmation))
    }

    /**
     * Handles [PickDateTimeIntent.NavigateBack].
     *
     * Closes the entire flow: applies [RtcNavMutation.ExitFlow] and emits
     * [RescheduleTourEventEmitter.Event.FinishCancelled].
     */
    private suspend fun handleNavigateBack() {
        tracker.trackBackClick()
        // ExitFlow is applied before FinishCancelled is emitted.
        navigationHolder.update(RtcNavMutation.ExitFlow)
        eventEmitter.emit(RescheduleTourEventEmitter.Event.FinishCancelled)
    }

    /**
     * Handles [PickDateTimeIntent.Retry].
     *
     * Reuses the cached [TourRequest] captured from the last [PickDateTimeIntent.Load].
     */
    private suspend fun handleRetry(
        emit: suspend (PickDateTimeMutation) -> Unit,
    ) {
        // If no Load has carried a non-null request, this emits SetLoading(true) and the
        // impression, then clears loading and shows the error at the homes check without fetching.
        handleLoad(cachedTourRequest, emit)
    }

    private suspend fun emitLoadFailure(emit: suspend (PickDateTimeMutation) -> Unit) {
        emit(PickDateTimeMutation.SetLoading(false))
        emit(PickDateTimeMutation.SetError(true))
    }
}
