/*
 * Drives the date-and-time step of a tour checkout. It loads cached checkout data, refetches
 * bookable days when needed, and publishes a State for the UI to render plus one-shot Effects. The
 * customer-status collection started in init triggers the first load; later emissions only refresh
 * the CTA label. Loaded days are kept in two maps keyed by local date: dateTimeMap holds the
 * selectable times and dateInfoMap holds per-day counts used for tracking. Click handlers read
 * these maps and copy the current Loaded state, and most of them make no state change while
 * Loading, Error or NoDatesTimesAvailable is showing.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime

import androidx.lifecycle.viewModelScope
import com.garraro.android.analytics.DynamicBouncerExperimentTracker
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.toBtcfTourTimeDisplayModel
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcPickDateTimeContract.Effect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcPickDateTimeContract.Event
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcPickDateTimeContract.State
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.util.bouncers.GetScheduleTourPickDateLabelUseCase
import com.garraro.android.util.bouncers.GetScheduleTourPickTimeLabelUseCase
import com.garraro.android.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Receives UI events through BtcfUiHandler.handleEvent and exposes results only through the state
 * and effect flows.
 */
class BtcfPickDateTimeViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourUseCase: TourUseCase,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val getScheduleTourPickDateLabelUseCase: GetScheduleTourPickDateLabelUseCase,
    private val getScheduleTourPickTimeLabelUseCase: GetScheduleTourPickTimeLabelUseCase,
    private val resources: BtcfResources,
    private val tracker: BtcfPickDateTimeTracker,
    private val dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker
) : BaseViewModel(statsDUseCase), BtcfUiHandler<Event> {

    /**
     * Set from the cached checkout data on each load. getBinDatesForNextDays does nothing while it
     * is still null, so a refetch triggered by a date click needs a completed cache read first.
     */
    private var listingId: Long? = null

    /**
     * Starts as Loading and returns to Loading on every call to fetchTourDatesTimes, including a
     * retry after Error.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Has no replay and no extra buffer, so a CtaClick emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    /**
     * Stays null until the first customer-status emission. Its null check in init is what tells
     * the first emission (full load) apart from later ones (CTA text only).
     */
    private var userQualifications: CustomerTouringQualificationsResult? = null

    /**
     * dateTimeMap is replaced whole on every load. dateInfoMap is only written to by
     * toLocalDateTimeMap and never cleared, so entries from earlier loads stay in it.
     */
    private var dateTimeMap: Map<LocalDate, List<BtcfTourTimeDisplayModel>> = emptyMap()
    private var dateInfoMap: MutableMap<LocalDate, BtcfDateInfo> = mutableMapOf()

    /**
     * The first customer status must arrive before any dates load, because getCtaText reads
     * userQualifications when the first Loaded state is built.
     */
    init {
        viewModelScope.launch {
            tourUseCase.getCustomerStatus().collect {
                if (userQualifications == null) {
                    userQualifications = it
                    fetchTourDatesTimes()
                } else {
                    userQualifications = it
                    updateCtaText()
                }
            }
        }
    }

    /**
     * Routes each event to its handler; a retry after an error reruns the whole initial load.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnDateClick -> onDateClick(event.date)
            Event.OnDateTimeErrorRetry -> fetchTourDatesTimes()
            Event.OnCtaClick -> onCtaClick()
            is Event.OnTimeClick -> onTimeClick(event.time)
            Event.OnOkTimeLoadingErrorClick -> onOkTimeLoadingErrorClick()
        }
    }

    // region Flow handlers
    private fun fetchTourDatesTimes() {
        // Publishing Loading first makes a retry show progress before the cache and network calls
        // complete.
        _state.value = State.Loading
        // Refetch the next days when the cached start date exists but has no times
        val fetchUdIfNeeded = tourCheckoutCacheUseCase.cacheDataMaybe
            .flatMapObservable { tourCheckoutData ->
                listingId = tourCheckoutData.listingId
                // Is true only when the cached startDate matches a day whose times list is empty.
                // If no day matches, find yields null, the comparison with true is false, and the
                // cached days are used unchanged.
                val noTimesAvailable = tourCheckoutData
                    .availableBinTourDays
                    .tourDays
                    .find { it.date == tourCheckoutData.startDate }
                    ?.times
                    ?.isEmpty() == true
                if (noTimesAvailable) {
                    // Replaces the cached days with a fresh fetch, passing the same count of 12
                    // that getBinDatesForNextDays uses. The cached data stays paired with the
                    // result so its startDate is still used below.
                    tourUseCase
                        .getBinDatesForNextDays(
                            tourCheckoutData.listingId,
                            12
                        )
                        .map { availableBinTourDays ->
                            Pair(tourCheckoutData, availableBinTourDays)
                        }
                        .toObservable()
                } else {
                    // Wraps the cached days in the same pair shape as the refetch branch, so
                    // onNext handles both branches alike.
                    Observable.just(tourCheckoutData to tourCheckoutData.availableBinTourDays)
                }
            }

        // Any failure in the cache read or the refetch shows Error. In onNext, dateRange holds the
        // response's zoneId. The filter drops only leading days without times, then removes
        // unavailable days. For example, days [empty, empty, 3 times, empty] leave the last two.
        subscribeScoped(
            observable = fetchUdIfNeeded,
            onError = {
                _state.value = State.Error
            },
            onNext = {
                val (tourDays, dateRange) = it.second.tourDays to it.second.zoneId

                val filteredDayTimes = tourDays
                    .asSequence()
                    .dropWhile { it.times.isEmpty() }
                    .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                    .toList()

                if (filteredDayTimes.isNotEmpty()) {
                    // toLocalDates filters unavailable days again and sorts the result by local
                    // date in the listing's zone, giving the order the date list is shown in.
                    val dateTimeList = filteredDayTimes.toLocalDates(dateRange)
                    // Besides building dateTimeMap, this call fills dateInfoMap for every mapped
                    // day. The tracking lookup further down depends on that side effect.
                    dateTimeMap = filteredDayTimes.toLocalDateTimeMap(dateRange)
                    // The cached start instant is converted in the same zone as the map keys, so
                    // that lookups by this date can match.
                    val initialStartDate = it.first.startDate.atZone(dateRange).toLocalDate()

                    // use the startDate stored with cache as the initial date to select.
                    // If it has no time slots, cycle through dates until the first date
                    // with time slots is found
                    var initialDate = initialStartDate
                    // The preferred selection is the first time on the cached start date.
                    var initialTime = dateTimeMap[initialStartDate]?.firstOrNull()
                    // Falls back to the earliest date in sorted order that has at least one time.
                    // For example, if the start date is empty and the dates are [D1 empty, D2 with
                    // 10:00 and 11:00], D2 and 10:00 are selected.
                    if (initialTime == null) {
                        // there were no time slots on `initialStartDate`. Let's find a default
                        // date that has time slots
                        for (dateToTry in dateTimeList) {
                            val timeAlt = dateTimeMap[dateToTry]?.firstOrNull()
                            if (timeAlt != null) {
                                initialDate = dateToTry
                                initialTime = timeAlt
                                break
                            }
                        }
                    }
                    // Shows the no-dates state either when no date had a time or when dateInfoMap
                    // has no entry for the chosen date.
                    var trackedDataLoad = false
                    if (initialTime != null) {
                        // timeQualificationUpdated is false on the initial load, while the flag
                        // for date qualification is always set to true inside
                        // showDatesTimesAvailableState.
                        showDatesTimesAvailableState(
                            dateTimeList = dateTimeList,
                            selectedDate = initialDate,
                            timeList = dateTimeMap[initialDate] ?: emptyList(),
                            selectedTime = initialTime,
                            showGuaranteedTourLabel = showGuaranteedAgentAvailability(dateTimeMap[initialDate]),
                            dateTitleStringId = getScheduleTourPickDateLabelUseCase(),
                            timeTitleStringId = getScheduleTourPickTimeLabelUseCase(),
                            ctaText = getCtaText(),
                            timeQualificationUpdated = false
                        )

                        // Load tracking and the experiment-start event fire only after a Loaded
                        // state with a selected time has been published.
                        dateInfoMap[initialDate]?.let {
                            tracker.onDataLoad(it)
                            dynamicBouncerExperimentTracker.trackExperimentStart(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024)
                            trackedDataLoad = true
                        }
                    }
                    if (!trackedDataLoad) showNoDatesTimesAvailableState()
                } else {
                    showNoDatesTimesAvailableState()
                }
            }
        )
    }

    /**
     * Returns next when either SMS verification or the qualification question is required.
     * Otherwise, including when no status has arrived yet, it returns scheduleTour.
     */
    private fun getCtaText(): String {
        return if (userQualifications?.shouldShowSmsVerification == true
            || userQualifications?.shouldShowQualificationQuestion == true
        ) resources.next else resources.scheduleTour
    }

    /**
     * A status update that arrives while the screen is not Loaded is ignored here. The next full
     * load picks it up through getCtaText.
     */
    private fun updateCtaText() {
        val loadedState = (state.value as? State.Loaded) ?: return
        _state.value = loadedState.copy(ctaText = getCtaText())
    }

    /**
     * A null or empty list gives false; the label shows if at least one time is a book-it-now
     * time.
     */
    private fun showGuaranteedAgentAvailability(times: List<BtcfTourTimeDisplayModel>?): Boolean =
        times?.any { it.isBin } ?: false

    /**
     * The date click is tracked before the Loaded check, so it is recorded even when the state
     * does not change.
     */
    private fun onDateClick(
        selectedDate: LocalDate
    ) {
        dateInfoMap[selectedDate]?.let { tracker.onDateClick(it) }
        val loadedState = (state.value as? State.Loaded) ?: return
        val selectedTimeList = dateTimeMap[selectedDate] ?: emptyList()
        // A selected date with no times keeps the previously selected time and marks times as
        // LOADING.
        if (selectedTimeList.isEmpty()) {
            // A refetch starts only from ERROR or LOADED. For example, a second empty-date click
            // while the first refetch is still LOADING does not start another request.
            if (loadedState.timeState == BtcfTimeState.ERROR || loadedState.timeState == BtcfTimeState.LOADED) {
                getBinDatesForNextDays()
            }
            updateSelectedDate(
                selectedDate = selectedDate,
                timeList = selectedTimeList,
                selectedTime = loadedState.selectedTime,
                showGuaranteedTourLabel = false,
                timeQualificationUpdated = false,
                timeState = BtcfTimeState.LOADING
            )
        } else {
            // A date with times selects its first time and sets timeQualificationUpdated to true.
            // The current timeState is kept.
            updateSelectedDate(
                selectedDate = selectedDate,
                timeList = selectedTimeList,
                selectedTime = selectedTimeList.first(),
                showGuaranteedTourLabel = showGuaranteedAgentAvailability(dateTimeMap[selectedDate]),
                timeQualificationUpdated = true,
                timeState = loadedState.timeState
            )
        }
    }

    /**
     * Replaces the date list and dateTimeMap with fresh days. Unlike the initial load, leading
     * days without times are not dropped. Errors and results are ignored once the state is no
     * longer Loaded.
     */
    private fun getBinDatesForNextDays() {
        listingId?.let { id ->
            subscribeScoped(
                observable = tourUseCase.getBinDatesForNextDays(
                    id,
                    12
                ),
                onError = {
                    val loadedState = (state.value as? State.Loaded) ?: return@subscribeScoped
                    _state.value = loadedState.copy(timeState = BtcfTimeState.ERROR)
                },
                onSuccess = { availableTourDays ->
                    val loadedState = (state.value as? State.Loaded) ?: return@subscribeScoped

                    val tourDays = availableTourDays.tourDays
                    val timeZone = availableTourDays.zoneId
                    val filteredDaysTimesDateList = tourDays.toLocalDates(timeZone)
                    dateTimeMap = tourDays.toLocalDateTimeMap(timeZone)

                    _state.value = loadedState.copy(
                        dates = filteredDaysTimesDateList,
                        timeList = dateTimeMap[loadedState.selectedDate] ?: emptyList(),
                        selectedTime = dateTimeMap[loadedState.selectedDate]?.firstOrNull() ?: loadedState.selectedTime,
                        showGuaranteedTourLabel = showGuaranteedAgentAvailability(dateTimeMap[loadedState.selectedDate]),
                        timeState = BtcfTimeState.LOADED
                    )
                }
            )
        }
    }

    /**
     * Tracking happens before the Loaded check. The user's own pick clears
     * timeQualificationUpdated.
     */
    private fun onTimeClick(
        selectedTime: BtcfTourTimeDisplayModel
    ) {
        tracker.onTimeClick(selectedTime.date.toInstant(), selectedTime.isBin)
        val loadedState = (state.value as? State.Loaded) ?: return
        _state.value = loadedState.copy(
            selectedTime = selectedTime,
            timeQualificationUpdated = false
        )
    }

    /**
     * Selects the first shown date that has times, together with its first time. For example, with
     * dates [D1 empty, D2 with two times, D3], D2 and its first time are chosen. The labels and
     * CTA text are carried over from the current state.
     */
    private fun onOkTimeLoadingErrorClick() {
        val loadedState = (state.value as? State.Loaded) ?: return
        var timeList: List<BtcfTourTimeDisplayModel>? = null
        var selectedDate: LocalDate? = null
        var selectedTime: BtcfTourTimeDisplayModel? = null
        for (date in loadedState.dates) {
            selectedDate = date
            timeList = dateTimeMap[date]

            if (!timeList.isNullOrEmpty()) {
                selectedTime = timeList.first()
                break
            }
        }

        // selectedTime stays null only when no shown date had times, which makes this branch show
        // the no-dates state.
        if (timeList == null || selectedDate == null || selectedTime == null) {
            showNoDatesTimesAvailableState()
        } else {
            showDatesTimesAvailableState(
                dateTimeList = loadedState.dates,
                selectedDate = selectedDate,
                timeList = timeList,
                selectedTime = selectedTime,
                showGuaranteedTourLabel = showGuaranteedAgentAvailability(timeList),
                dateTitleStringId = loadedState.dateLabelId,
                timeTitleStringId = loadedState.timeLabelId,
                ctaText = loadedState.ctaText,
                timeQualificationUpdated = true
            )
        }
    }

    private fun showNoDatesTimesAvailableState() {
        _state.value = State.NoDatesTimesAvailable
    }

    /**
     * Emits only when a time is selected. emit suspends, so it runs in a coroutine.
     */
    private fun onCtaClick() {
        val effect = (state.value as? State.Loaded)?.selectedTime
        effect?.let { viewModelScope.launch { _effect.emit(Effect.CtaClick(it)) } }
    }

    // endregion

    // region Helper methods
    private fun List<TourDay>.toLocalDates(timeZone: ZoneId): List<LocalDate> =
        this
            .asSequence()
            .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
            .map { it.date.atZone(timeZone).toLocalDate() }
            .sorted()
            .toList()

    /**
     * For each day, counts the available times that are BOOK_IT_NOW against all other available
     * times, and maps those times to display models. For example, [BOOK_IT_NOW, other,
     * UNAVAILABLE] gives binTimes 1, nonBinTimes 1 and two models.
     */
    private fun List<TourDay>.toLocalDateTimeMap(timeZone: ZoneId): Map<LocalDate, List<BtcfTourTimeDisplayModel>> {
        val map = mutableMapOf<LocalDate, List<BtcfTourTimeDisplayModel>>()
        for (tourDay in this) {
            var binTimes = 0
            var nonBinTimes = 0

            // The counters change only inside onEach, which runs when toList consumes the
            // sequence. They are therefore final by the time BtcfDateInfo is built.
            val timeSequence = tourDay.times.asSequence()
            val binTimesList = timeSequence
                .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                .onEach { time ->
                    if (time.availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW) binTimes += 1 else nonBinTimes += 1
                }
                .map { it.toBtcfTourTimeDisplayModel(timeZone) }
                .toList()
            // Days whose own availability is UNAVAILABLE are still mapped here. If two days fall
            // on the same local date, the later one overwrites the earlier.
            val tourDate = tourDay.date.atZone(timeZone).toLocalDate()
            map[tourDate] = binTimesList
            // The third value is the first time of the day before filtering, so it can come from
            // an unavailable slot.
            dateInfoMap[tourDate] = BtcfDateInfo(
                binTimes,
                nonBinTimes,
                tourDay.times.firstOrNull()?.date
            )
        }
        return map
    }
    // endregion

    // region State representations
    private fun showDatesTimesAvailableState(
        dateTimeList: List<LocalDate>,
        selectedDate: LocalDate,
        timeList: List<BtcfTourTimeDisplayModel>,
        selectedTime: BtcfTourTimeDisplayModel,
        showGuaranteedTourLabel: Boolean,
        dateTitleStringId: Int,
        timeTitleStringId: Int,
        ctaText: String,
        timeQualificationUpdated: Boolean
    ) {
        // Builds a fresh Loaded state rather than copying the previous one, with timeState LOADED
        // and dateQualificationUpdated true.
        _state.value = State.Loaded(
            dates = dateTimeList,
            selectedDate = selectedDate,
            timeList = timeList,
            selectedTime = selectedTime,
            timeQualificationUpdated = timeQualificationUpdated,
            dateQualificationUpdated = true,
            showGuaranteedTourLabel = showGuaranteedTourLabel,
            timeState = BtcfTimeState.LOADED,
            dateLabelId = dateTitleStringId,
            timeLabelId = timeTitleStringId,
            ctaText = ctaText
        )
    }

    /**
     * Copies the current Loaded state with the new selection and clears dateQualificationUpdated;
     * it does nothing when the state is not Loaded.
     */
    private fun updateSelectedDate(
        selectedDate: LocalDate,
        timeList: List<BtcfTourTimeDisplayModel>,
        selectedTime: BtcfTourTimeDisplayModel?,
        showGuaranteedTourLabel: Boolean,
        timeQualificationUpdated: Boolean,
        timeState: BtcfTimeState
    ) {
        val loadedState = (state.value as? State.Loaded) ?: return

        _state.value = loadedState.copy(
            dateQualificationUpdated = false,
            timeList = timeList,
            selectedTime = selectedTime,
            selectedDate = selectedDate,
            showGuaranteedTourLabel = showGuaranteedTourLabel,
            timeQualificationUpdated = timeQualificationUpdated,
            timeState = timeState
        )
    }
    // endregion
}
