/*
 * Drives the date-and-time picker screen of the brokerage tour checkout, turning available tour
 * days into a Loaded, Error or NoDatesTimesAvailable screen state. onScreenLoaded and
 * onRetryDateTimeErrorClick choose by feature flag between a coroutine load path
 * (updateStatesWithDatesTimes) and a legacy subscription path (legacyUpdateStateWithDatesTimes);
 * both fill dateTimeMap and dateInfoMap through toLocalDateTimeMap and then emit Loaded through
 * showDatesTimesAvailableState. Date and time clicks later read these two maps and copy the
 * current Loaded state, so they do nothing before a load has produced Loaded. Calendar dates are
 * keyed in America/Los_Angeles, while time labels are built in the listing's own zone.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.GetBinTimesUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.util.toBtcTourTimeDisplayModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Picker view model whose two load paths and click handlers share the mutable listingId,
 * dateTimeMap and dateInfoMap fields; only the flow handler is passed in at creation, everything
 * else is injected.
 */
class BtcPickDateTimeViewModel @AssistedInject constructor(
    @Assisted val flowHandler: BtcPickDateTimeModel.FlowHandler,
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val tourUseCase: TourUseCase,
    private val resources: BtcResources,
    private val tracker: BtcPickDateTimeTracker,
    private val flowData: BtcFlowData,
    private val bouncer: Bouncer,
    private val getBinTimesUseCase: GetBinTimesUseCase,
) : TcViewModel<BtcPickDateTimeModel.State, NoneEffect>(),
    TcPickDateTimeUiHandler {

    /**
     * Set by both load paths and read later by getBinDatesForNextDays; while it is null, that
     * refetch does nothing.
     */
    private var listingId: Long? = null

    /** This is bin, tour_in_person, and unavailable */
    private var dateTimeMap: MutableMap<LocalDate, List<BtcTourTimeDisplayModel>> =
        mutableMapOf()

    /** This is impressions data for BinTour, Tour in person, and unavailable.  */
    private var dateInfoMap: MutableMap<LocalDate, BtcDateInfo> =
        mutableMapOf()

    /**
     * Assisted factory: callers supply only the flow handler, and the remaining constructor
     * dependencies come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            flowHandler: BtcPickDateTimeModel.FlowHandler,
        ): BtcPickDateTimeViewModel
    }

    /**
     * Re-reads and casts the shared holder's value on every access, so callers see the latest
     * info; the cast throws if the holder holds anything other than a TcInfoBrokerage.
     */
    private val tcInfo: TcInfoBrokerage
        get() = tcInfoStateHolder.tcInfo.value as TcInfoBrokerage

    /**
     * The screen stays Loading until one of the load paths emits a different state.
     */
    override fun createInitialState(): BtcPickDateTimeModel.State {
        return BtcPickDateTimeModel.State.Loading
    }

    /**
     * Tracks the click whenever impression data exists for the date, even if the state is not
     * Loaded. A date with cached times selects its first time and scrolls to it; otherwise it may
     * start a refetch and shows the date with a LOADING time list.
     */
    override fun onDateClick(date: LocalDate) {
        dateInfoMap[date]?.let {
            tracker.onDateClick(it)
        }

        // Clicks before the first Loaded state are ignored after tracking, since every update
        // below copies the Loaded state.
        val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return
        val times = dateTimeMap[date]

        if (!times.isNullOrEmpty()) {
            updateSelectedDate(
                selectedDate = date,
                times = times,
                selectedTime = times.first(),
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(times),
                shouldScrollToSelectedTime = true,
                timeState = currentState.timeState,
            )
            return
        }

        // LOADING is set by this method right after a refetch starts, so a second click on an
        // empty date while that fetch is pending issues no new request.
        if (
            currentState.timeState == BtcTimeState.ERROR ||
            currentState.timeState == BtcTimeState.LOADED
        ) {
            getBinDatesForNextDays()
        }

        // selectedTime cannot be null here, so the previous selection is kept even though it
        // belongs to another date; times is usually empty at this point.
        updateSelectedDate(
            selectedDate = date,
            times = times ?: emptyList(),
            selectedTime = currentState.selectedTime,
            showGuaranteedAgentAvailability = false,
            shouldScrollToSelectedTime = false,
            timeState = BtcTimeState.LOADING,
        )
    }

    /**
     * Tracks the tap as an Instant along with whether the slot is a book-it-now time, then records
     * the selection only if the screen is Loaded.
     */
    override fun onTimeClick(time: BtcTourTimeDisplayModel) {
        tracker.onTimeClick(
            selectedTime = time.date.toInstant(),
            isBin = time.isBin,
        )

        // Nothing to update when not Loaded, but the click was already tracked above.
        val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return

        // === mutate state ===
        emitState {
            // Scrolling is switched off because the tapped time is already visible to the user.
            currentState.copy(
                selectedTime = time,
                shouldScrollToSelectedTime = false,
            )
        }
    }

    /**
     * Recovers from a time-loading error by jumping to the first listed date that has times,
     * rebuilding a full Loaded state; if no date has times, the screen switches to
     * NoDatesTimesAvailable.
     */
    override fun onOkTimeLoadingErrorClick() {
        val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return

        var availableDate: LocalDate? = null
        var availableTimes: List<BtcTourTimeDisplayModel>? = null
        var availableTime: BtcTourTimeDisplayModel? = null

        // Scans in the order of the state's dates. Example: dates [d1, d2, d3] where d1 maps to an
        // empty list and d2 to [t1, t2] selects d2 with t1, and d3 is never examined.
        for (date in currentState.dates) {
            val dateTimesList = dateTimeMap[date]
            if (!dateTimesList.isNullOrEmpty()) {
                availableDate = date
                availableTimes = dateTimesList
                availableTime = dateTimesList.first()
                break
            }
        }

        // === mutate state ===
        if (availableDate != null && availableTimes != null && availableTime != null) {
            // Show the first available date, time

            val showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(availableTimes)
            // Builds a fresh Loaded state, so both scroll flags reset to true and timeState
            // becomes LOADED, clearing the error.
            showDatesTimesAvailableState(
                dates = currentState.dates,
                selectedDate = availableDate,
                times = availableTimes,
                selectedTime = availableTime,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                ctaText = currentState.ctaText,
            )
        } else {
            showNoDatesTimesAvailableState()
        }
    }

    /**
     * Entry point for the initial load; the feature flag decides which load path runs.
     */
    fun onScreenLoaded() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025)) {
            updateStatesWithDatesTimes()
        } else {
            // Legacy, remove if variant ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025
            // wins
            legacyUpdateStateWithDatesTimes()
            // Only changes anything if the legacy path already emitted Loaded synchronously, which
            // happens when cached tour days were used; after an asynchronous fetch the state is
            // still Loading and this returns early.
            updateCtaText()
        }
    }

    /**
     * Coroutine load path: reuse the tour days cached in the shared holder or fetch the next
     * NEXT_BIN_FETCH_DAYS days, strip unavailable options, choose the selection from the holder's
     * start date and time, write the result back, rebuild both maps and emit Loaded.
     */
    private fun updateStatesWithDatesTimes() {
        viewModelScope.launch {
            // get listing Id
            val listingIdForFetch = tcInfo.home?.listingId
            // Kept so that a later date click can refetch through getBinDatesForNextDays.
            this@BtcPickDateTimeViewModel.listingId = listingIdForFetch

            // get available bin tour days if we have it in the state holder
            val availableBinTourDays: AvailableBinTourDays? =
                tcInfo.availableTourDays ?: listingIdForFetch?.let { listingId ->
                    getBinTimesUseCase(
                        listingId = listingId,
                        daysOut = NEXT_BIN_FETCH_DAYS,
                    )
                }

            // filter out bad tours
            val tourDaysWithoutInvalidOptions = getTourDaysWithoutInvalidOptions(
                availableBinTourDays = availableBinTourDays,
            )

            // Covers a missing listing id with no cached days, a fetch that yields null, and days
            // that all drop out during filtering.
            if (availableBinTourDays == null ||
                tourDaysWithoutInvalidOptions.isNullOrEmpty()
            ) {
                showNoDatesTimesAvailableState()
                return@launch
            }

            // Get selected day, time code
            val (selectedDay, selectedTime) = getSelectedDayAndTime(
                tourDays = tourDaysWithoutInvalidOptions,
                startDate = tcInfo.startDate,
                startTime = tcInfo.startTime,
            )

            // Acts as a guard in case selection finds no day or no time; either case shows the
            // no-dates state instead of a partial Loaded state.
            if (selectedDay == null || selectedTime == null) {
                showNoDatesTimesAvailableState()
                return@launch
            }

            // Passes the unfiltered days, not the filtered list, together with the selected day's
            // instant to the shared holder through the SetAvailableBinTourDays mutation.
            updateTcInfoStateHolder(
                availableTourDays = availableBinTourDays,
                selectedDay = selectedDay,
            )

            // Set up the dateTimeMap from list of tour days
            val listingTimeZone = availableBinTourDays.zoneId
            // Fixed zone used for the date keys. Example: a day instant at 03:00 UTC falls on the
            // previous calendar day here (UTC-7 or UTC-8), so its key is that earlier date.
            val tourDateTimeZone = ZoneId.of("America/Los_Angeles")
            // Replaces the map instead of merging into it, so dates from an earlier load
            // disappear. Building it also rewrites dateInfoMap entries as a side effect, but
            // dateInfoMap is never cleared.
            this@BtcPickDateTimeViewModel.dateTimeMap = tourDaysWithoutInvalidOptions
                .toLocalDateTimeMap(
                    tourDateZone = tourDateTimeZone,
                    propertyTimeZone = listingTimeZone,
                )
                .toMutableMap()

            // Grab the date and time to load into the model
            val selectedDate = selectedDay.date.atZone(tourDateTimeZone).toLocalDate()
            // Keys keep the order of the tour days, because both associate and toMutableMap
            // produce insertion-ordered maps.
            val allAvailableDates = dateTimeMap.keys.toList()
            // Falls back to an empty list if a later day with the same Los Angeles date overwrote
            // this key.
            val times = dateTimeMap[selectedDate] ?: emptyList()
            // The selected time is converted straight from the TourTime instead of being looked up
            // in times; both use the listing zone.
            val btcTourTimeDisplayModel = selectedTime.toBtcTourTimeDisplayModel(listingTimeZone)

            // Update state
            showDatesTimesAvailableState(
                dates = allAvailableDates,
                selectedDate = selectedDate,
                times = times,
                selectedTime = btcTourTimeDisplayModel,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(
                    times = dateTimeMap[selectedDate],
                ),
                ctaText = getCtaText(),
            )

            // impressions
            dateInfoMap[selectedDate]?.let(tracker::onDataLoad)
        }
    }

    /**
     * Drops UNAVAILABLE days, removes UNAVAILABLE times from the remaining days, then drops days
     * left with no times. Example: day A marked UNAVAILABLE disappears; day B with [UNAVAILABLE,
     * BOOK_IT_NOW] keeps only its BOOK_IT_NOW time; day C with only [UNAVAILABLE] disappears. A
     * null input yields null.
     */
    private fun getTourDaysWithoutInvalidOptions(
        availableBinTourDays: AvailableBinTourDays?,
    ): List<TourDay>? {
        return availableBinTourDays?.tourDays?.mapNotNull { tourDay ->
            if (tourDay.availabilityType == TourTimeAvailabilityType.UNAVAILABLE) {
                null
            } else {
                // copy leaves the original TourDay, which is still referenced by the unfiltered
                // days, untouched.
                tourDay.copy(
                    times = tourDay.times.filterNot { it.availabilityType == TourTimeAvailabilityType.UNAVAILABLE }
                        .toMutableList(),
                ).takeIf {
                    it.times.isNotEmpty()
                }
            }
        }
    }

    private fun updateTcInfoStateHolder(
        availableTourDays: AvailableBinTourDays,
        selectedDay: TourDay,
    ) {
        tcInfoStateHolder.reduce(
            mutation = TcInfoStateHolder.Mutation.SetAvailableBinTourDays(
                availableBinTourDays = availableTourDays,
                startDate = selectedDay.date,
            ),
        )
    }

    /**
     * Selects a day and time by exact Instant equality with the holder's start date and time,
     * falling back to the first entries. tourDays.first() throws on an empty list, so callers must
     * pass a non-empty list.
     */
    private fun getSelectedDayAndTime(
        tourDays: List<TourDay>,
        startDate: Instant?,
        startTime: Instant?,
    ): Pair<TourDay?, TourTime?> {
        return when {
            startDate != null && startTime != null -> {
                // With both instants known, an unmatched start date falls back to the first day,
                // and an unmatched start time falls back to that day's first time.
                val selectedDay = tourDays.firstOrNull { it.date == startDate }
                    ?: tourDays.first()
                // selectedTime is null only if the chosen day has no times; the caller then shows
                // the no-dates state.
                val selectedTime = selectedDay.times.firstOrNull { it.date == startTime }
                    ?: selectedDay.times.firstOrNull()
                selectedDay to selectedTime
            }

            startDate != null -> {
                val selectedDay = tourDays.firstOrNull { it.date == startDate }
                    ?: tourDays.first()
                selectedDay to selectedDay.times.firstOrNull()
            }

            // With only a start time, the search covers every day's times, and the day is found by
            // membership afterwards.
            startTime != null -> {
                val selectedTime = tourDays
                    .flatMap { it.times }
                    .let { times ->
                        times.firstOrNull { it.date == startTime } ?: times.first()
                    }

                // contains relies on TourTime equality; if no day contains the time, the first day
                // with any times is used.
                val selectedDay = tourDays.firstOrNull { it.times.contains(selectedTime) }
                    ?: tourDays.firstOrNull { it.times.isNotEmpty() }
                Pair(selectedDay, selectedTime)
            }

            else -> {
                // Without start instants the first day and its first time are used; an empty list
                // gives (null, null).
                val selectedDay = tourDays.firstOrNull()
                val selectedTime = selectedDay?.times?.firstOrNull()
                Pair(selectedDay, selectedTime)
            }
        }
    }

    /**
     * Legacy load: seeds placeholder dates, emits Loading, then uses cached days when the start
     * date's day has times, fetches when a listing id exists, and otherwise emits Error.
     */
    @Deprecated("Remove this if variant for ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025 wins")
    private fun legacyUpdateStateWithDatesTimes() {
        // Start with all dates disabled before we make our first fetch
        repeat(NEXT_BIN_FETCH_DAYS) {
            // LocalDate.now() uses the device's default zone, while every other key in this map
            // comes from America/Los_Angeles. Keys seeded here keep their insertion position when
            // putAll later updates them.
            val date = LocalDate.now().plus(Period.ofDays(it))
            dateTimeMap[date] = emptyList()
        }

        // Reset state to loading until we get our first real datasource in
        emitState { BtcPickDateTimeModel.State.Loading }

        // Fetch available BIN dates for next n days
        listingId = tcInfo.home?.listingId
        // Non-null only when the holder's start date exactly matches one of the cached days.
        val startPickedDateNullable: Instant? =
            tcInfo.availableTourDays?.tourDays?.find { it.date == tcInfo.startDate }?.date

        // The first branch needs a cached matching day with at least one time; without times, or
        // without a cache, the flow falls through to a network fetch.
        when {
            startPickedDateNullable != null &&
                !tcInfo.availableTourDays?.tourDays?.find { it.date == startPickedDateNullable }?.times.isNullOrEmpty() &&
                tcInfo.availableTourDays != null -> {
                // We already have a filled in `availableTourDays`
                fetchTourDatesTimesNullCheck(
                    startDateNullable = startPickedDateNullable,
                    startTime = tcInfo.startTime,
                    availableBinTourDaysNullable = tcInfo.availableTourDays,
                )
            }

            // The branch condition guarantees the non-null assertion below. A failed fetch is
            // tracked with its message and shows the Error state.
            listingId != null -> {
                // We haven't filled in `availableTourDays` yet, finish filling with new data
                subscribeScoped(
                    single = tourUseCase.getBinDatesForNextDays(
                        listingId = listingId!!,
                        daysOut = NEXT_BIN_FETCH_DAYS,
                    ),
                    onError = {
                        tracker.onErrorFetchingBinDates(errorMessage = it.message)
                        emitState { BtcPickDateTimeModel.State.Error }
                    },
                ) { availableBinTourDays ->
                    val startPickedTourDay = availableBinTourDays.tourDays.find { it.date == tcInfo.startDate }
                        ?: availableBinTourDays.tourDays.firstOrNull()
                    // An empty fetched list falls back to the current instant in the listing zone.
                    // The code below reads availableTourDays back from the holder rather than
                    // using the local value; a null read there leads fetchTourDatesTimesNullCheck
                    // to emit Error.
                    val startPickedDate = startPickedTourDay?.date
                        ?: ZonedDateTime.now(availableBinTourDays.zoneId).toInstant()

                    // Update TcInfoStateHolder with the new data
                    tcInfoStateHolder.reduce(
                        mutation = TcInfoStateHolder.Mutation.SetAvailableBinTourDays(
                            availableBinTourDays = availableBinTourDays,
                            startDate = startPickedDate,
                        ),
                    )

                    // Fill out states with new date
                    fetchTourDatesTimesNullCheck(
                        startDateNullable = startPickedDate,
                        startTime = tcInfo.startTime,
                        availableBinTourDaysNullable = tcInfo.availableTourDays,
                    )
                }
            }

            else -> {
                // Without a listing id there is nothing to fetch, so the failure is tracked and
                // the screen shows Error.
                tracker.onListingIdNull()
                emitState { BtcPickDateTimeModel.State.Error }
            }
        }
    }

    /**
     * Each missing input is tracked separately and ends in Error; only when both are present does
     * the model get built.
     */
    @Deprecated("Remove this if variant for ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025 wins")
    private fun fetchTourDatesTimesNullCheck(
        startDateNullable: Instant?,
        startTime: Instant?,
        availableBinTourDaysNullable: AvailableBinTourDays?,
    ) {
        when {
            startDateNullable == null -> {
                tracker.onStartDateNull()
                emitState { BtcPickDateTimeModel.State.Error }
            }

            availableBinTourDaysNullable == null -> {
                tracker.onAvailableBinTourDaysNull()
                emitState { BtcPickDateTimeModel.State.Error }
            }

            else -> {
                updateStateWithDatesTimes(
                    startDate = startDateNullable,
                    startTime = startTime,
                    availableBinTourDays = availableBinTourDaysNullable,
                )
            }
        }
    }

    /**
     * Merges usable days into the seeded map, removes dates without usable times, resolves the
     * preselected date and time, and emits Loaded; otherwise it ends in the no-dates state.
     */
    @Deprecated("Remove this if variant for ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025 wins")
    private fun updateStateWithDatesTimes(
        startDate: Instant,
        startTime: Instant?,
        availableBinTourDays: AvailableBinTourDays,
    ) {
        val tourDateTimeZone = ZoneId.of("America/Los_Angeles")
        val tourDays = availableBinTourDays.tourDays
        val listingTimeZone = availableBinTourDays.zoneId

        // Build the model
        val startPickedTours = tourDays.asSequence()
            .dropWhile { it.times.isEmpty() } // Skip disabled dates to the front
            .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
            .toList()

        // Nothing usable left after trimming and filtering, so no model is built.
        if (startPickedTours.isEmpty()) {
            showNoDatesTimesAvailableState()
            return
        }

        val nonUnavailableTourDays = startPickedTours.filter {
            it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE
        }
        // putAll merges into the seeded placeholders; existing keys keep their position and gain
        // real times.
        dateTimeMap.putAll(
            nonUnavailableTourDays.toLocalDateTimeMap(
                tourDateZone = tourDateTimeZone,
                propertyTimeZone = listingTimeZone,
            ),
        )

        // Selects days that are UNAVAILABLE or have no times. Example: an available day with an
        // empty list is selected, and so is an UNAVAILABLE day with times; an available day with
        // times is not.
        val unavailableTourDays = tourDays.filterNot {
            it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE && it.times.isNotEmpty()
        }

        // Determine which ones should be disabled based on if they don't currently have
        // any available times.
        unavailableTourDays.forEach { tourDay ->
            val localDate = tourDay.date.atZone(tourDateTimeZone).toLocalDate()
            // Removing keys takes these dates out of the date strip entirely, including any
            // matching seeded placeholder. Seeded dates with no tour day at all stay as empty
            // entries.
            dateTimeMap.remove(localDate)
        }

        // Build the state for pre-picked if we have startDate
        val startLocalDate = startDate.atZone(tourDateTimeZone).toLocalDate()
        // Converts the start time to a Date so it can be compared with the display model's date
        // field, which is equal only at the same millisecond.
        val startDateTime = startTime?.let { Date(it.toEpochMilli()) }
        // Prefers the exact start time within the start date and falls back to that date's first
        // time; if the date has no key or no times, the result is null.
        val startPickedTime = dateTimeMap[startLocalDate]
            ?.firstOrNull { startDateTime != null && it.date == startDateTime }
            ?: dateTimeMap[startLocalDate]?.firstOrNull()
        var pickedDatePickedTime: Pair<LocalDate, BtcTourTimeDisplayModel?> = startLocalDate to startPickedTime

        // Final fallback in case we didn't have anything from startDate
        if (pickedDatePickedTime.second == null) {
            // Go through the dateTimeMap figuring out the first item that has times
            targetTimesLoop@ for (entry in dateTimeMap) {
                val time = entry.value.firstOrNull() // Grab first time
                if (time != null) {
                    pickedDatePickedTime = entry.key to time
                    break@targetTimesLoop
                }
            }
        }

        // Fill out rest of model
        pickedDatePickedTime.second?.let { selectedTime ->
            val pickedDate = pickedDatePickedTime.first
            val times = dateTimeMap[pickedDate] ?: emptyList()
            val allAvailableDates = dateTimeMap.keys.toList()
            val showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(
                times = dateTimeMap[pickedDate],
            )
            showDatesTimesAvailableState(
                dates = allAvailableDates,
                selectedDate = pickedDate,
                times = times,
                selectedTime = selectedTime,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                ctaText = getCtaText(),
            )
            // Returns only when impression data exists for the picked date; otherwise execution
            // falls through and the no-dates state below replaces the Loaded state just emitted.
            dateInfoMap[pickedDate]?.let {
                tracker.onDataLoad(it)
                return
            }
        }

        // No pre-filled state or no impressions data for the picked date, show error state.
        showNoDatesTimesAvailableState()
    }

    /**
     * The CTA reads schedule-tour when this screen is the last step before scheduling, and next
     * otherwise.
     */
    private fun getCtaText(): String {
        return if (flowData.shouldScheduleTourAfterPickDateTimeScreen()) {
            resources.scheduleTour
        } else {
            resources.next
        }
    }

    /**
     * Changes nothing unless the state is already Loaded.
     */
    private fun updateCtaText() {
        val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return

        // === mutate state ===
        emitState {
            currentState.copy(
                ctaText = getCtaText(),
            )
        }
    }

    /**
     * True when at least one time is a book-it-now slot. Example: [classic, bin] gives true, while
     * [classic] or an empty list gives false, and null also gives false.
     */
    private fun showGuaranteedAgentAvailability(times: List<BtcTourTimeDisplayModel>?): Boolean {
        return times?.firstOrNull { it.isBin } != null
    }

    /**
     * Refetch started by a date click. A failure marks only the time list as ERROR, and success
     * merges the new dates and refreshes the times for the currently selected date. Both callbacks
     * re-read the state and skip their update if it is no longer Loaded.
     */
    @Deprecated("Remove this if variant for ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025 wins")
    private fun getBinDatesForNextDays() {
        // fetch bins for next n days
        listingId?.let { listingId ->
            tourUseCase.getBinDatesForNextDays(
                    listingId,
                    NEXT_BIN_FETCH_DAYS,
                ).subscribeScoped(
                onError = {
                    val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return@subscribeScoped

                    // === mutate state ===
                    emitState {
                        currentState.copy(
                            timeState = BtcTimeState.ERROR,
                        )
                    }
                },
            ) { availableBinTourDays ->
                val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return@subscribeScoped

                val tourDateTimeZone = ZoneId.of("America/Los_Angeles")
                val listingTimeZone = availableBinTourDays.zoneId
                val binDates = availableBinTourDays.tourDays
                // Only UNAVAILABLE days are dropped, so a day with no remaining times still
                // becomes a key with an empty list.
                val availableBinDates = binDates.filter {
                    it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE
                }
                val newBinDateTimeMap = availableBinDates.toLocalDateTimeMap(
                    tourDateZone = tourDateTimeZone,
                    propertyTimeZone = listingTimeZone,
                )

                // Overwrites dates that were fetched again and keeps the rest, including entries
                // from earlier loads.
                dateTimeMap.putAll(newBinDateTimeMap)

                // === mutate state ===
                val newBinTimes = dateTimeMap[currentState.selectedDate]
                // Uses the date selected when the fetch returns, which can differ from the date
                // whose click started it.
                val showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(newBinTimes)
                emitState {
                    // When the selected date still has no times, the previous selection is kept.
                    // timeState becomes LOADED either way, which lets a later click on an empty
                    // date fetch again.
                    currentState.copy(
                        dates = dateTimeMap.keys.toList(),
                        times = newBinTimes ?: emptyList(),
                        selectedTime = newBinTimes?.firstOrNull() ?: currentState.selectedTime,
                        timeState = BtcTimeState.LOADED,
                        showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                    )
                }
            }
        }
    }

    /**
     * Required by TcPickDateTimeUiHandler; this overload does nothing, and the no-argument
     * onCtaClick handles the button.
     */
    override fun onCtaClick(selectedTime: BtcTourTimeDisplayModel) {
    }

    /**
     * Back navigation is handed straight to the flow handler with no state change.
     */
    override fun onNavigateBack() {
        flowHandler.onNavigateBack()
    }

    /**
     * Both branches navigate with the current selection, but only the scheduling branch tracks a
     * submit. Before Loaded the click is ignored.
     */
    override fun onCtaClick() {
        val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return
        if (flowData.shouldScheduleTourAfterPickDateTimeScreen()) {
            flowHandler.navigateToNextScreen(
                data = BtcPickDateTimeModel.NavigationData(
                    selectedTime = currentState.selectedTime,
                ),
            )
            tracker.onSubmitClick()
        } else {
            flowHandler.navigateToNextScreen(
                data = BtcPickDateTimeModel.NavigationData(
                    selectedTime = currentState.selectedTime,
                ),
            )
        }
    }

    /**
     * Uses the same flag switch as onScreenLoaded, but the legacy branch is not followed by
     * updateCtaText here.
     */
    override fun onRetryDateTimeErrorClick() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025)) {
            updateStatesWithDatesTimes()
        } else {
            // Legacy, remove if variant ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025
            // wins
            legacyUpdateStateWithDatesTimes()
        }
    }

    /**
     * The impression is tracked each time this state is shown, so repeated failures are tracked
     * repeatedly.
     */
    private fun showNoDatesTimesAvailableState() {
        tracker.onNoDatesAvailableImpression()
        emitState {
            BtcPickDateTimeModel.State.NoDatesTimesAvailable
        }
    }

    /**
     * Keys each day by its Los Angeles calendar date and builds time labels in the listing's zone.
     * As a side effect it also writes the day's counts into dateInfoMap; when two days share a
     * date, the later day wins in both maps.
     */
    private fun List<TourDay>.toLocalDateTimeMap(
        tourDateZone: ZoneId,
        propertyTimeZone: ZoneId,
    ): Map<LocalDate, List<BtcTourTimeDisplayModel>> {
        return associate { tourDay ->
            val availableTimes =
                tourDay.times.filterNot { it.availabilityType == TourTimeAvailabilityType.UNAVAILABLE }
            val binDates = availableTimes.count { it.availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW }
            // Every remaining time that is not BOOK_IT_NOW counts as an agent-available time.
            val agentAvailableDates = availableTimes.count { it.availabilityType != TourTimeAvailabilityType.BOOK_IT_NOW }

            val times = availableTimes.map { time ->
                val btcTourTimeDisplayModel = time.toBtcTourTimeDisplayModel(
                    timeZone = propertyTimeZone,
                )
                btcTourTimeDisplayModel
            }
            val date = tourDay.date.atZone(tourDateZone).toLocalDate()
            // Counts and firstTime use only non-unavailable times. For times [UNAVAILABLE,
            // BOOK_IT_NOW, BOOK_IT_NOW, other]: binCount 2, agentCount 1, firstTime is the first
            // BOOK_IT_NOW slot's date.
            dateInfoMap[date] =
                BtcDateInfo(
                    binTimesCount = binDates,
                    classicTimesCount = agentAvailableDates,
                    firstAvailableTime = availableTimes.firstOrNull()?.date,
                )

            date to times
        }
    }

    /**
     * Always builds a brand-new Loaded state with both scroll flags on, timeState LOADED and the
     * fixed pick-a-date and pick-a-time labels.
     */
    private fun showDatesTimesAvailableState(
        dates: List<LocalDate>,
        selectedDate: LocalDate,
        times: List<BtcTourTimeDisplayModel>,
        selectedTime: BtcTourTimeDisplayModel,
        showGuaranteedAgentAvailability: Boolean,
        ctaText: String,
    ) {
        emitState {
            BtcPickDateTimeModel.State.Loaded(
                dates = dates,
                selectedDate = selectedDate,
                times = times,
                selectedTime = selectedTime,
                shouldScrollToSelectedTime = true,
                shouldScrollToSelectedDate = true,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                timeState = BtcTimeState.LOADED,
                dateLabelId = R.string.pick_a_date,
                timeLabelId = R.string.pick_a_time,
                ctaText = ctaText,
            )
        }
    }

    /**
     * Copies the current Loaded state and does nothing otherwise. The date strip is never scrolled
     * from here; only scrolling of the time list can be turned on.
     */
    private fun updateSelectedDate(
        selectedDate: LocalDate,
        times: List<BtcTourTimeDisplayModel>,
        selectedTime: BtcTourTimeDisplayModel,
        showGuaranteedAgentAvailability: Boolean,
        shouldScrollToSelectedTime: Boolean,
        timeState: BtcTimeState,
    ) {
        val currentState = state.value as? BtcPickDateTimeModel.State.Loaded ?: return

        emitState {
            currentState.copy(
                selectedDate = selectedDate,
                times = times,
                selectedTime = selectedTime,
                shouldScrollToSelectedTime = shouldScrollToSelectedTime,
                shouldScrollToSelectedDate = false,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                timeState = timeState,
            )
        }
    }

    companion object {
        /**
         * Used both as the number of placeholder dates seeded by the legacy path and as daysOut
         * for every fetch.
         */
        private const val NEXT_BIN_FETCH_DAYS = 12 // Fetch for the next 12 days
    }
}
