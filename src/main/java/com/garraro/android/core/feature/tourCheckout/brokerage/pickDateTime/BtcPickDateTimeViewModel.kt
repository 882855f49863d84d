/*
 * Runs the date-and-time picker step of brokerage tour checkout. It reads cached checkout data,
 * refetches book-it-now days when needed, turns tour days into per-date time lists and emits
 * Loading, Loaded, Error or NoDatesTimesAvailable states, plus a CTA effect. Three fields are
 * shared across calls: dateTimeMap holds the times for each date, dateInfoMap holds per-date
 * counts for the tracker, and listingId is needed for later refetches. fetchTourDatesTimes must
 * set listingId before getBinDatesForNextDays can do anything. The click handlers act only while
 * the state is Loaded.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeTracker
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.tourCheckout.base.toLocalDates
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.util.toBtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeContract.Effect
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeContract.State
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeContract.ViewContract
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcDateInfo
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState.ERROR
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState.LOADED
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.core.util.bouncers.GetScheduleTourPickDateLabelUseCase
import com.garraro.android.core.util.bouncers.GetScheduleTourPickTimeLabelUseCase
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType

import io.reactivex.rxjava3.core.Observable

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

import javax.inject.Inject

class BtcPickDateTimeViewModel @Inject constructor(
    private val tourUseCase: TourUseCase,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val getScheduleTourPickDateLabelUseCase: GetScheduleTourPickDateLabelUseCase,
    private val getScheduleTourPickTimeLabelUseCase: GetScheduleTourPickTimeLabelUseCase,
    private val resources: BtcResources,
    private val tracker: BtcPickDateTimeTracker,
    private val tourData: BrokerageTourCheckoutData
) : TcViewModel<State, Effect>(), ViewContract {

    /**
     * Set only inside fetchTourDatesTimes. While it is null, getBinDatesForNextDays does nothing,
     * so date clicks cannot refetch times.
     */
    private var listingId: Long? = null
    /**
     * Replaced as a whole on each successful fetch. A date that is absent, or maps to an empty
     * list, is treated as having no times yet.
     */
    private var dateTimeMap: Map<LocalDate, List<BtcTourTimeDisplayModel>> = emptyMap()
    private var dateInfoMap: MutableMap<LocalDate, BtcDateInfo> = mutableMapOf()

    /**
     * fetchTourDatesTimes emits Loading first. updateCtaText therefore changes nothing unless the
     * state is already Loaded when it runs, and Loaded states built by
     * showDatesTimesAvailableState carry ctaText anyway.
     */
    init {
        fetchTourDatesTimes()
        updateCtaText()
    }

    /**
     * Tracks the click before the Loaded check, so a click is still tracked when the state is not
     * Loaded, provided dateInfoMap has an entry for that date.
     */
    override fun onDateClick(date: LocalDate) {
        dateInfoMap[date]?.let { tracker.onDateClick(it) }
        val loadedState = state.value as? State.Loaded ?: return
        val clickedDateTimes = dateTimeMap[date]

        // A date with no cached times shows an empty list in LOADING and starts a refetch. A
        // second click while LOADING starts no second request.
        if (clickedDateTimes.isNullOrEmpty()) {
            if (loadedState.timeState == ERROR || loadedState.timeState == LOADED) {
                // only fetch new times when previous loaded or error states
                getBinDatesForNextDays()
            }
            // This keeps the previous selectedTime while times load. The CTA only sends it if it
            // is one of the shown times.
            updateSelectedDate(
                date = date,
                list = clickedDateTimes ?: emptyList(),
                model = loadedState.selectedTime,
                showGuaranteed = false,
                shouldScroll = false,
                timeState = BtcTimeState.LOADING
            )
        } else {
            // The date already has times, so the first one is selected and the list scrolls to it.
            // timeState is left as it was.
            updateSelectedDate(
                date = date,
                list = clickedDateTimes,
                model = clickedDateTimes.first(),
                showGuaranteed = showGuaranteedAgentAvailability(clickedDateTimes),
                shouldScroll = true,
                timeState = loadedState.timeState
            )
        }
    }

    /**
     * time.date is a Date; the tracker receives it as an Instant, together with whether the slot
     * is book-it-now.
     */
    override fun onTimeClick(time: BtcTourTimeDisplayModel) {
        val date = time.date.toInstant()
        tracker.onTimeClick(date, time.isBin)
        val loadedState = state.value as? State.Loaded ?: return
        emitState { loadedState.copy(selectedTime = time, shouldScrollToSelectedTime = false) }
    }

    override fun onDropdownClick() {
        tracker.onDropDownClick()
    }

    /**
     * Recovery after a time-loading error: it selects the first date in the shown order whose
     * times are in dateTimeMap. Example: dates [d1, d2, d3], where only d2 has times, selects d2
     * and its first time.
     */
    override fun onOkTimeLoadingErrorClick() {
        val loadedState = state.value as? State.Loaded ?: return
        // highlightedDate and time are set only when the loop breaks. newDateTimes can be left
        // holding the last, empty lookup, so the check below tests all three.
        var highlightedDate: LocalDate? = null
        var newDateTimes: List<BtcTourTimeDisplayModel>? = null
        var time: BtcTourTimeDisplayModel? = null
        // Pick the first date that has available times
        for (date in loadedState.dates) {
            newDateTimes = dateTimeMap[date]
            if (!newDateTimes.isNullOrEmpty()) {
                highlightedDate = date
                time = newDateTimes.first()
                break
            }
        }

        if (newDateTimes != null &&
            time != null &&
            highlightedDate != null
        ) {
            // Builds a fresh Loaded state with timeState LOADED, which clears ERROR. The label ids
            // and CTA text are carried over from the current state.
            showDatesTimesAvailableState(
                dates = loadedState.dates,
                selectedDate = highlightedDate,
                times = newDateTimes,
                selectedTime = time,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(newDateTimes),
                dateLabelId = loadedState.dateLabelId,
                timeLabelId = loadedState.timeLabelId,
                ctaText = loadedState.ctaText
            )
        } else {
            // No shown date has times, so the whole picker switches to the no-availability state.
            showNoDatesTimesAvailableState()
        }
    }

    /**
     * The effect carries the selected time only if it is one of the listed times. Example: after
     * clicking a date with no times, times is empty while selectedTime keeps the old value, so the
     * click is ignored.
     */
    override fun onCtaClick() {
        val loadedState = (state.value as? State.Loaded ?: return)
        val timeData = loadedState.selectedTime ?: return
        if (timeData !in loadedState.times) return
        emitEffect { Effect.CtaClick(timeData) }
    }

    /**
     * Restarts the whole load, including the cache read and the Loading state.
     */
    override fun onDateTimeErrorRetry() {
        fetchTourDatesTimes()
    }

    override fun createInitialState(): State.Loading {
        return State.Loading
    }

    /**
     * Refetches days for the current listing. Both fetch paths request the same numOfDays window.
     */
    private fun getBinDatesForNextDays() {
        listingId?.let {
            val numOfDays = 12
            subscribeScoped(
                single = tourUseCase.getBinDatesForNextDays(it, numOfDays),
                onError = {
                    val loadedState = state.value as? State.Loaded ?: return@subscribeScoped
                    emitState {
                        // On failure the previous dates and times stay and only timeState becomes
                        // ERROR. A later date click is then allowed to retry.
                        loadedState.copy(
                            timeState = ERROR
                        )
                    }
                },
                onSuccess = {
                    val loadedState = state.value as? State.Loaded ?: return@subscribeScoped
                    val tourDays: List<TourDay> = it.tourDays
                    val zoneId: ZoneId = it.zoneId

                    val dates = tourDays.toLocalDates(zoneId)
                    dateTimeMap = tourDays.toLocalDateTimeMap(zoneId)
                    val showGuaranteedAgentAvailability =
                        showGuaranteedAgentAvailability(dateTimeMap[loadedState.selectedDate])

                    val newTimes = dateTimeMap[loadedState.selectedDate]
                    emitState {
                        // The state is read when the result arrives, so times are chosen for the
                        // date selected at that moment. If that date still has no times, the
                        // previous selectedTime is kept and the CTA stays inert until another time
                        // is picked.
                        loadedState.copy(
                            dates = dates,
                            times = newTimes ?: emptyList(),
                            selectedTime = newTimes?.firstOrNull() ?: loadedState.selectedTime,
                            showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                            timeState = LOADED
                        )
                    }
                }
            )
        }
    }

    /**
     * Emitting Loading also makes every click handler return early until a Loaded state exists.
     */
    private fun fetchTourDatesTimes() {
        emitState { BtcPickDateTimeContract.State.Loading }
        val numOfDays = 12

        val observable = tourCheckoutCacheUseCase.cacheDataMaybe
            .flatMapObservable { tourCheckoutCacheData ->
                listingId = tourCheckoutCacheData.listingId

                // It is possible that the currently selected date in the cached data has 0 available times remaining.
                // If this is the case, swap the available tour days with newly fetched tour days.
                val selectedDate = tourCheckoutCacheData.startDate
                // Null when no cached day matches startDate; that case does not trigger a refetch,
                // because null == true is false.
                val selectedDateTimes = tourCheckoutCacheData.availableBinTourDays.tourDays.firstOrNull { it.date == selectedDate }?.times
                val shouldFetchNewTourDays = selectedDateTimes?.isEmpty() == true
                if (shouldFetchNewTourDays) {
                    // The cache data is paired with the fresh result so onNext can still read
                    // listingId, startDate and startTime.
                    tourUseCase.getBinDatesForNextDays(tourCheckoutCacheData.listingId, numOfDays)
                        .map { Pair(tourCheckoutCacheData, it) }
                        .toObservable()
                }
                else {
                    // If the current tour days are loaded, convert the result to a Pair to match the expected tuple
                    Observable.just(Pair(tourCheckoutCacheData, tourCheckoutCacheData.availableBinTourDays))
                }
            }

        // Each emission replaces dateTimeMap and extends dateInfoMap before any state is chosen.
        subscribeScoped(
            observable = observable,
            onError = { emitState { State.Error } },
            onNext = { result ->
                val tourCheckoutCacheData = result.first
                val availableBinTourDays = result.second
                val tourDays = availableBinTourDays.tourDays
                val zoneId = availableBinTourDays.zoneId
                val filteredDates = tourDays
                    .dropWhile { it.times.isEmpty() }
                    .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }

                if (filteredDates.isEmpty()) {
                    // Example: days [A with no times, B unavailable] leaves nothing after the
                    // filters, so no picker is shown.
                    showNoDatesTimesAvailableState()
                    return@subscribeScoped
                }

                val dates = filteredDates.toLocalDates(zoneId)
                dateTimeMap = filteredDates.toLocalDateTimeMap(zoneId)

                val startInstant: Date? = tourCheckoutCacheData.startTime?.let { Date(it.toEpochMilli()) }
                val cacheDate: LocalDate = tourCheckoutCacheData.startDate.atZone(zoneId).toLocalDate()

                var preferredDate = cacheDate
                var preferredTime = dateTimeMap[preferredDate]
                    ?.firstOrNull { it.date == startInstant }
                    ?: dateTimeMap[cacheDate]?.firstOrNull()

                if (preferredTime == null) {
                    // The result of firstNotNullOfOrNull is discarded; the lambda sets
                    // preferredDate and preferredTime from the first date that has a time, then
                    // stops.
                    dates.firstNotNullOfOrNull { date ->
                        val firstTime = dateTimeMap[date]?.firstOrNull()
                        if (firstTime != null) {
                            preferredDate = date
                            preferredTime = firstTime
                            firstTime
                        } else null
                    }
                }

                if (preferredTime != null) {
                    // Selection order: the time on the cached start date that equals the cached
                    // start instant, else that date's first time, else the first time of the
                    // earliest date that has one.
                    showDatesTimesAvailableState(
                        dates = dates,
                        selectedDate = preferredDate,
                        times = dateTimeMap[preferredDate] ?: emptyList(),
                        selectedTime = preferredTime,
                        showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(dateTimeMap[preferredDate]),
                        dateLabelId = getScheduleTourPickDateLabelUseCase.invoke(),
                        timeLabelId = getScheduleTourPickTimeLabelUseCase.invoke(),
                        ctaText = ctaText
                    )

                    // The elvis branch replaces the Loaded state just emitted with
                    // NoDatesTimesAvailable whenever let yields null, for example when dateInfoMap
                    // has no entry for preferredDate.
                    dateInfoMap[preferredDate]?.let { tracker.onDataLoad(it) } ?: showNoDatesTimesAvailableState()
                } else {
                    showNoDatesTimesAvailableState()
                }
            }
        )
    }

    private fun showNoDatesTimesAvailableState() {
        emitState { State.NoDatesTimesAvailable }
    }

    /**
     * Converts tour days to display times keyed by local date in the given zone, and records
     * per-date counts in dateInfoMap as a side effect. Example: times [BOOK_IT_NOW, UNAVAILABLE,
     * another available type] give 2 display times, binTourCount 1 and lpaTourCount 1.
     */
    private fun List<TourDay>.toLocalDateTimeMap(id: ZoneId): Map<LocalDate, List<BtcTourTimeDisplayModel>> {
        // A linked map keeps the input day order. If two days fall on the same local date, the
        // later one overwrites the earlier.
        val dateTimeMap = linkedMapOf<LocalDate, List<BtcTourTimeDisplayModel>>()
        this.forEach {
            // Counts of book-it-now times and other available times for this date
            var binTourCount = 0
            // Any available type other than BOOK_IT_NOW is counted here.
            var lpaTourCount = 0
            val btcTourTimesDisplayModel = it.times
                .filter { time -> time.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                .map { time ->
                    if (time.availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW) {
                        binTourCount++
                    } else {
                        lpaTourCount++
                    }
                    time.toBtcTourTimeDisplayModel(id)
                }
            // The day's instant is converted in the listing zone, so the key matches the dates
            // that toLocalDates produces.
            val localDate = it.date.atZone(id).toLocalDate()
            dateTimeMap[localDate] = btcTourTimesDisplayModel
            // Counts and the first time skip UNAVAILABLE times.
            // Entries are never cleared, so dates from earlier fetches stay and are overwritten
            // only when fetched again.
            dateInfoMap[localDate] = BtcDateInfo(
                binTourCount,
                lpaTourCount,
                it.times.firstOrNull { time -> time.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }?.date
            )
        }
        return dateTimeMap
    }

    /**
     * Copies only the CTA text into an existing Loaded state; in any other state it does nothing.
     */
    private fun updateCtaText() {
        val loadedState = state.value as? State.Loaded ?: return
        emitState { loadedState.copy(ctaText = ctaText) }
    }

    /**
     * Computed on each read from tourData, so it reflects the flow's current setting.
     */
    private val ctaText: String
        get() =
            if (tourData.shouldScheduleTourAfterPickDateTimeScreen()) {
                resources.scheduleTour
            } else {
                resources.next
            }

    /**
     * True when at least one time is book-it-now; a null or empty list gives false.
     */
    private fun showGuaranteedAgentAvailability(times: List<BtcTourTimeDisplayModel>?): Boolean {
        return times?.any { it.isBin } ?: false
    }

    /**
     * Emits nothing when either selection is null. Otherwise it replaces the whole state, turns on
     * both scroll flags and sets timeState to LOADED.
     */
    private fun showDatesTimesAvailableState(
        dates: List<LocalDate>,
        selectedDate: LocalDate?,
        times: List<BtcTourTimeDisplayModel>,
        selectedTime: BtcTourTimeDisplayModel?,
        showGuaranteedAgentAvailability: Boolean,
        dateLabelId: Int,
        timeLabelId: Int,
        ctaText: String
    ) {
        selectedDate ?: return
        selectedTime ?: return
        emitState {
            State.Loaded(
                dates = dates,
                selectedDate = selectedDate,
                times = times,
                selectedTime = selectedTime,
                shouldScrollToSelectedDate = true,
                shouldScrollToSelectedTime = true,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                // the current date screen has no time dropdown: no flag reads it any more
                isDropdownExperiment = false,
                timeState = LOADED,
                dateLabelId = dateLabelId,
                timeLabelId = timeLabelId,
                ctaText = ctaText
            )
        }
    }

    /**
     * Copies the current Loaded state, changing only the selection fields. The date scroll flag is
     * always cleared; time scrolling follows shouldScroll.
     */
    private fun updateSelectedDate(
        date: LocalDate,
        list: List<BtcTourTimeDisplayModel>,
        model: BtcTourTimeDisplayModel,
        showGuaranteed: Boolean,
        shouldScroll: Boolean,
        timeState: BtcTimeState
    ) {
        val loadedState = state.value as? State.Loaded ?: return
        emitState {
            loadedState.copy(
                selectedDate = date,
                times = list,
                selectedTime = model,
                shouldScrollToSelectedTime = shouldScroll,
                shouldScrollToSelectedDate = false,
                showGuaranteedAgentAvailability = showGuaranteed,
                timeState = timeState
            )
        }
    }
}
