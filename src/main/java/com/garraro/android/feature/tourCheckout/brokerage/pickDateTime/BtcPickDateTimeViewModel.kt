/*
 * Drives the brokerage tour checkout step where the user picks a tour date and time, turning
 * cached checkout data and bin tour days into a Loading, Loaded, Error or NoDatesTimesAvailable
 * state. The first qualifications emission from tourUseCase starts fetchTourDatesTimes. That
 * method reads the checkout cache, refetches twelve days of bin dates when the cached start day
 * has no times, and builds dateTimeMap and dateInfoMap through toLocalDateTimeMap. Date, time,
 * error-dismiss and CTA handlers work by copying the current Loaded state, so they do nothing
 * before a successful load. Picking a date with no cached times calls getBinDatesForNextDays,
 * which rebuilds both maps and fills in that date's times.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.feature.tourCheckout.base.toLocalDates
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.feature.tourCheckout.brokerage.fragment.toBtcTourTimeDisplayModel
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.util.bouncers.GetScheduleTourPickDateLabelUseCase
import com.garraro.android.util.bouncers.GetScheduleTourPickTimeLabelUseCase
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the view contract by emitting immutable State copies and one-shot Effects through
 * TcViewModel, and keeps the fetched schedule in private fields so later clicks can be answered
 * without another request.
 */
class BtcPickDateTimeViewModel @Inject constructor(
    private val tourUseCase: TourUseCase,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val getScheduleTourPickDateLabelUseCase: GetScheduleTourPickDateLabelUseCase,
    private val getScheduleTourPickTimeLabelUseCase: GetScheduleTourPickTimeLabelUseCase,
    private val resources: BtcResources,
    private val tracker: BtcPickDateTimeTracker
) : TcViewModel<BtcPickDateTimeContract.State, BtcPickDateTimeContract.Effect>(),
    BtcPickDateTimeContract.ViewContract {

    /**
     * Set inside fetchTourDatesTimes from the cache data; until then getBinDatesForNextDays
     * returns without requesting anything.
     */
    private var listingId: Long? = null
    /**
     * Replaced wholesale on every fetch, never merged, so times from an earlier response vanish
     * once a new response is mapped.
     */
    private var dateTimeMap: Map<LocalDate, List<BtcTourTimeDisplayModel>> = mapOf()
    /**
     * Per-day counts used only for analytics: onDateClick and the initial load pass entries to the
     * tracker, and missing entries are skipped.
     */
    private val dateInfoMap = mutableMapOf<LocalDate, BtcDateInfo>()

    /**
     * Null doubles as the flag that no qualifications have arrived yet, which decides whether init
     * fetches or only refreshes the CTA.
     */
    private var userQualifications: CustomerTouringQualificationsResult? = null
    /**
     * Remembered from the cache data so updateCtaText can rebuild the label later without the
     * cache.
     */
    private var isVideoTour = false

    /**
     * Collects for the whole viewModelScope lifetime. The first emission loads the schedule once;
     * later emissions only relabel the CTA and leave the selected date and time alone.
     */
    init {
        viewModelScope.launch {
            tourUseCase.customerStatus.collect { qualifications ->
                if (userQualifications == null) {
                    userQualifications = qualifications
                    fetchTourDatesTimes()
                } else {
                    userQualifications = qualifications
                    updateCtaText()
                }
            }
        }
    }

    override fun createInitialState() = BtcPickDateTimeContract.State.Loading

    /**
     * Tracking runs before the Loaded check, so a click on a date with stored info is still
     * tracked while the screen is loading.
     */
    override fun onDateClick(date: LocalDate) {
        // Track date click event for analytics
        dateInfoMap[date]?.let(tracker::onDateClick)

        val state = this.state.value as? BtcPickDateTimeContract.State.Loaded ?: return
        val times = dateTimeMap[date]
        // Null and empty lists are treated alike. Such a date is shown at once with a loading time
        // list, and the previous selectedTime is carried over until new times arrive.
        if (times.isNullOrEmpty()) {
            // Try to retrieve the available time for the selected date
            // only if the selected date does not have any cached data on dateTimeMap
            if (state.timeState == BtcTimeState.ERROR || state.timeState == BtcTimeState.LOADED) {
                getBinDatesForNextDays()
            }
            updateSelectedDate(
                date = date,
                times = times ?: listOf(),
                selectedTime = state.selectedTime,
                showGuaranteedAgentAvailability = false,
                shouldScrollToSelectedTime = false,
                timeState = BtcTimeState.LOADING
            )
        } else {
            // Cached times exist, so the first slot is selected and scrolled to, and timeState is
            // kept unchanged.
            updateSelectedDate(
                date = date,
                times = times,
                selectedTime = times.first(),
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(times),
                shouldScrollToSelectedTime = true,
                timeState = state.timeState
            )
        }
    }

    override fun onTimeClick(time: BtcTourTimeDisplayModel) {
        // The tracker gets the slot's instant and whether it is a bin slot.
        val startDate = time.date.toInstant()
        tracker.onTimeClick(startDate, time.isBin)

        // We need to keep the same state as it is since we are updating the single selectedTime
        // field
        val state = this.state.value as? BtcPickDateTimeContract.State.Loaded ?: return
        emitState { state.copy(selectedTime = time, shouldScrollToSelectedTime = false) }
    }

    /**
     * Rebuilds the Loaded state from cached data after a time-loading error. The first date in
     * state.dates whose times are cached and non-empty becomes the selection, and its first time
     * is selected. Labels and CTA text are copied from the current state. If no date has cached
     * times, the screen switches to NoDatesTimesAvailable.
     */
    override fun onOkTimeLoadingErrorClick() {
        val state = this.state.value as? BtcPickDateTimeContract.State.Loaded ?: return
        var firstDate: LocalDate? = null
        var firstTime: BtcTourTimeDisplayModel? = null
        var dateTimes: List<BtcTourTimeDisplayModel>? = null
        for (date in state.dates) {
            val times = dateTimeMap[date]
            if (!times.isNullOrEmpty()) {
                firstDate = date
                firstTime = times.first()
                dateTimes = times
                break
            }
        }
        if (dateTimes != null && firstDate != null && firstTime != null) {
            showDatesTimesAvailableState(
                dates = state.dates,
                date = firstDate,
                times = dateTimes,
                selectedTime = firstTime,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(dateTimes),
                dateLabelResId = state.dateLabelId,
                timeLabelResId = state.timeLabelId,
                ctaText = state.ctaText
            )
        } else {
            showNoDatesTimesAvailableState()
        }
    }

    /**
     * Emits no effect unless the state is Loaded and a time is selected.
     */
    override fun onCtaClick() {
        (this.state.value as? BtcPickDateTimeContract.State.Loaded)?.selectedTime?.let {
            emitEffect { BtcPickDateTimeContract.Effect.CtaClick(it) }
        }
    }

    /**
     * Returns the "next" label when SMS verification or a qualification question is still pending,
     * or when the tour is a video chat, and the "schedule tour" label otherwise. Missing
     * qualifications count as false, so before the first emission the result depends only on
     * isVideoTour.
     */
    private fun getCtaText(isVideoTour: Boolean = false): String {
        return if (
            (userQualifications?.shouldShowSmsVerification ?: false) ||
            (userQualifications?.shouldShowQualificationQuestion ?: false) ||
            isVideoTour
        ) {
            resources.next
        } else {
            resources.scheduleTour
        }
    }

    private fun updateCtaText() {
        val state = this.state.value as? BtcPickDateTimeContract.State.Loaded ?: return
        emitState { state.copy(ctaText = getCtaText(isVideoTour)) }
    }

    /**
     * Shows Loading first, so a retry from the error state replaces the previous screen until the
     * cache and any refetch resolve. Any error in the chain leads to State.Error.
     */
    private fun fetchTourDatesTimes() {
        emitState { BtcPickDateTimeContract.State.Loading }

        subscribeScoped(
            tourCheckoutCacheUseCase
                .getCacheDataMaybe()
                .flatMapObservable { cacheData ->
                    listingId = cacheData.listingId

                    // noBinTimes is true only when the cached start day exists in the cached bin
                    // days and has no times. A start day that is missing from that list uses the
                    // cached days unchanged.
                    val selectedTourDay = cacheData.availableBinTourDays.tourDays.firstOrNull { it.date == cacheData.startDate }
                    val noBinTimes = selectedTourDay?.times?.isEmpty() ?: false
                    if (noBinTimes) {
                        // The cached bin days are replaced by a fresh twelve-day request, but the
                        // original cacheData stays paired with the result for the start date,
                        // start time and tour type.
                        tourUseCase.getBinDatesForNextDays(cacheData.listingId, 12)
                            .map { availableBinTourDays ->
                                cacheData to availableBinTourDays
                            }.toObservable()
                    } else {
                        Observable.just(cacheData to cacheData.availableBinTourDays)
                    }
                },
            onError = { emitState { BtcPickDateTimeContract.State.Error } },
            onSuccess = { (cacheData, availableBinTourDays) ->
                val tourDays = availableBinTourDays.tourDays
                val zoneId = availableBinTourDays.zoneId

                var selectedDate: LocalDate? = null
                var selectedTime: BtcTourTimeDisplayModel? = null
                var dateTimes: List<BtcTourTimeDisplayModel>? = null
                val availableTourDays = tourDays
                    .asSequence()
                    .dropWhile { it.times.isEmpty() }
                    .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                    .toList()

                if (availableTourDays.isEmpty()) {
                    showNoDatesTimesAvailableState()
                } else {
                    val dates = availableTourDays.toLocalDates(zoneId)
                    dateTimeMap = toLocalDateTimeMap(availableTourDays, zoneId)

                    // Find the tour time that was selected on the FC
                    selectedDate = cacheData.startDate.atZone(zoneId).toLocalDate()
                    // The cached instant is turned into a Date so it can be compared by equality
                    // with each display model's date.
                    val cacheDataStartTime = cacheData.startTime?.run { Date(toEpochMilli()) }
                    selectedTime = dateTimeMap[selectedDate]?.find { it.date == cacheDataStartTime }
                    if (selectedTime == null) {
                        selectedTime = dateTimeMap[selectedDate]?.firstOrNull()
                    }
                    if (selectedTime == null) {
                        // As the last resort find the first date that has available time
                        for (date in dates) {
                            dateTimes = dateTimeMap[date]
                            val time = dateTimes?.firstOrNull()
                            if (time != null) {
                                selectedDate = date
                                selectedTime = time
                                break
                            }
                        }
                    }
                    // Set before the state is built so getCtaText below and later updateCtaText
                    // calls use the same tour type.
                    isVideoTour = cacheData.tourType == BrokerageTourType.VideoChat
                    if (selectedTime != null) {
                        showDatesTimesAvailableState(
                            dates = dates,
                            date = selectedDate,
                            times = dateTimeMap[selectedDate] ?: listOf(),
                            selectedTime = selectedTime,
                            showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(dateTimeMap[selectedDate]),
                            dateLabelResId = getScheduleTourPickDateLabelUseCase(),
                            timeLabelResId = getScheduleTourPickTimeLabelUseCase(),
                            ctaText = getCtaText(isVideoTour)
                        )

                        // The load is tracked with the selected day's counts. The elvis fallback
                        // replaces the Loaded state just emitted with NoDatesTimesAvailable
                        // whenever the let yields null, such as when dateInfoMap has no entry for
                        // selectedDate.
                        dateInfoMap[selectedDate]?.let(tracker::onDataLoad) ?: showNoDatesTimesAvailableState()
                    } else {
                        // No available times
                        showNoDatesTimesAvailableState()
                    }
                }
            }
        )
    }

    /**
     * True when any slot in the list is a bin slot; a null or empty list gives false.
     */
    private fun showGuaranteedAgentAvailability(times: List<BtcTourTimeDisplayModel>?): Boolean {
        return times?.any { it.isBin } ?: false
    }

    /**
     * Runs the full load again, including the cache read and a possible refetch.
     */
    override fun onDateTimeErrorRetry() {
        fetchTourDatesTimes()
    }

    private fun showNoDatesTimesAvailableState() {
        emitState { BtcPickDateTimeContract.State.NoDatesTimesAvailable }
    }

    /**
     * As a side effect, this writes dateInfoMap. That map is never cleared, so entries from
     * earlier fetches stay until the same date is written again. Counts and firstTime come from
     * the filtered times, so firstTime is never an UNAVAILABLE slot. If
     * two tour days fall on the same local date, the later one overwrites the earlier in both
     * maps.
     */
    private fun toLocalDateTimeMap(tourDays: List<TourDay>, zoneId: ZoneId) = mutableMapOf<LocalDate, List<BtcTourTimeDisplayModel>>()
        .apply {
            for (tour in tourDays) {
                val times = tour.times.filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                var bookItNowCount = 0
                var regularTimesCount = 0
                val dateTimes = mutableListOf<BtcTourTimeDisplayModel>()
                for (time in times) {
                    // Every kept slot that is not BOOK_IT_NOW counts as regular. For example,
                    // slots [BOOK_IT_NOW, UNAVAILABLE, other] give bookItNowCount 1 and
                    // regularTimesCount 1.
                    if (time.availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW) bookItNowCount++ else regularTimesCount++
                    dateTimes.add(time.toBtcTourTimeDisplayModel(zoneId))
                }
                // Record the state of the day
                val date = tour.date.atZone(zoneId).toLocalDate()
                put(date, dateTimes)

                dateInfoMap[date] = BtcDateInfo(
                    bookItNowCount = bookItNowCount,
                    regularTimesCount = regularTimesCount,
                    firstTime = times.firstOrNull()?.date
                )
            }
        }

    /**
     * Builds a fresh Loaded state instead of copying one, so the date row is always shown,
     * scrolling is always requested and timeState is always LOADED.
     */
    private fun showDatesTimesAvailableState(
        dates: List<LocalDate>,
        date: LocalDate,
        times: List<BtcTourTimeDisplayModel>,
        selectedTime: BtcTourTimeDisplayModel,
        showGuaranteedAgentAvailability: Boolean,
        @StringRes dateLabelResId: Int,
        @StringRes timeLabelResId: Int,
        ctaText: String
    ) {
        emitState {
            BtcPickDateTimeContract.State.Loaded(
                dates = dates,
                selectedDate = date,
                times = times,
                selectedTime = selectedTime,
                areDatesShown = true,
                shouldScrollToSelectedTime = true,
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                timeState = BtcTimeState.LOADED,
                dateLabelId = dateLabelResId,
                timeLabelId = timeLabelResId,
                ctaText = ctaText
            )
        }
    }

    /**
     * Refetches twelve days of bin dates for the stored listing and merges them into whatever
     * Loaded state is current when the response arrives. A selection made while the request was in
     * flight is therefore kept.
     */
    private fun getBinDatesForNextDays() {
        // If the selected date has no time, we need to ask the selected data model
        // to retrieve and show the first available time it has for the selected date.
        val listingId = this.listingId ?: return
        subscribeScoped(
            tourUseCase.getBinDatesForNextDays(listingId, 12),
            onError = {
                (state.value as? BtcPickDateTimeContract.State.Loaded)?.let { state ->
                    emitState { state.copy(timeState = BtcTimeState.ERROR) }
                }
            },
            onSuccess = { availableBinTourDays ->
                (state.value as? BtcPickDateTimeContract.State.Loaded)?.let { state ->
                    val tourDays = availableBinTourDays.tourDays
                    // Unlike fetchTourDatesTimes, these tour days are not trimmed or filtered, so
                    // dates can include leading empty days and UNAVAILABLE days.
                    val zoneId = availableBinTourDays.zoneId

                    val dates = tourDays.toLocalDates(zoneId)
                    dateTimeMap = toLocalDateTimeMap(tourDays, zoneId)

                    val showGuaranteedAgentAvailability = showGuaranteedAgentAvailability(dateTimeMap[state.selectedDate])
                    val times = dateTimeMap[state.selectedDate]

                    // The selected date keeps its previous selectedTime when the response still
                    // has no times for it. The time list is then set to empty and timeState to
                    // LOADED.
                    val selectedTime: BtcTourTimeDisplayModel? = dateTimeMap[state.selectedDate]?.firstOrNull() ?: state.selectedTime
                    emitState {
                        state.copy(
                            dates = dates,
                            times = times ?: listOf(),
                            selectedTime = selectedTime,
                            showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                            timeState = BtcTimeState.LOADED
                        )
                    }
                }
            }
        )
    }

    /**
     * Copies the current Loaded state with the new selection and hides the date row. It does
     * nothing in any other state.
     */
    private fun updateSelectedDate(
        date: LocalDate,
        times: List<BtcTourTimeDisplayModel>,
        selectedTime: BtcTourTimeDisplayModel?,
        showGuaranteedAgentAvailability: Boolean,
        shouldScrollToSelectedTime: Boolean,
        timeState: BtcTimeState
    ) {
        val state = this.state.value as? BtcPickDateTimeContract.State.Loaded ?: return
        emitState {
            state.copy(
                selectedDate = date,
                times = times,
                selectedTime = selectedTime,
                shouldScrollToSelectedTime = shouldScrollToSelectedTime,
                areDatesShown = false, // When a date is selected hide all the dates
                showGuaranteedAgentAvailability = showGuaranteedAgentAvailability,
                timeState = timeState
            )
        }
    }
}
