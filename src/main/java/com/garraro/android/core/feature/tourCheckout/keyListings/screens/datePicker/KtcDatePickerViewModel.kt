/*
 * Runs the date and time picker step of the key-listing tour checkout: it loads tour availability
 * for the current listing, picks an initial date and time, and keeps the selection in sync as the
 * user clicks. Loading starts when the first customer status arrives, or on retry, and calls
 * getDatePickerData on the listing id. onFetchTourDatesTimesSuccess then fills dateTimeMap and
 * dateInfoMap. The click handlers read those maps to build mutations for KtcDatePickerStateHolder.
 * Every state change goes through reduce, and analytics are sent to the tracker next to each user
 * action.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.R
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.toLocalDates
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoKeyListing
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcDateInfo
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.util.toBtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class KtcDatePickerViewModel @Inject constructor(
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val stateHolder: KtcDatePickerStateHolder,
    private val frameStateHolder: KtcUiFrameStateHolder,
    private val eventHolder: KtcEventHolder,
    private val tourUseCase: TourUseCase,
    private val resources: BtcResources,
    private val tracker: KtcDatePickerTracker,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl() {

    /**
     * The holder owns the state; this view model only reads it and sends mutations through reduce.
     */
    val state: StateFlow<KtcDatePickerStateHolder.State> = stateHolder.state

    /**
     * Null unless the screen is in Loaded, so onDateClick and onOkTimeLoadingErrorClick change
     * nothing while loading, in error or with no dates.
     */
    private val loadedStateValue: KtcDatePickerStateHolder.State.Loaded?
        get() = state.value as? KtcDatePickerStateHolder.State.Loaded

    private val frameStateValue: KtcUiFrameStateHolder.State
        get() = frameStateHolder.state.value

    /**
     * Requires tcInfo to hold a TcInfoKeyListing; any other subtype makes the cast throw.
     */
    private val tcInfo: TcInfoKeyListing
        get() = tcInfoStateHolder.tcInfo.value as TcInfoKeyListing

    /**
     * Replaced whole on each successful fetch; maps each available local date to its available
     * times, already converted to display models in the listing's zone.
     */
    private var dateTimeMap = mapOf<LocalDate, List<BtcTourTimeDisplayModel>>()
    /**
     * Entries are added or overwritten by date on each fetch but never removed here; it feeds the
     * tracker with per-date data.
     */
    private val dateInfoMap = mutableMapOf<LocalDate, BtcDateInfo>()

    // Only the first received customer status triggers the initial date/time fetch
    @VisibleForTesting
    internal var userQualifications: CustomerTouringQualificationsResult? = null

    init {
        // The collection lasts as long as viewModelScope, so later statuses only update
        // userQualifications and never trigger another fetch.
        viewModelScope.launch(Dispatchers.Main) {
            tourUseCase.customerStatus.collect { status ->
                if (userQualifications == null) {
                    userQualifications = status
                    fetchTourDatesTimes()
                } else {
                    userQualifications = status
                }
            }
        }
    }

    fun reduce(mutation: KtcDatePickerStateHolder.Mutation) {
        stateHolder.reduce(mutation)
    }

    @VisibleForTesting
    internal fun fetchTourDatesTimes() {
        // ShowLoading is sent first so that a retry from the error state shows progress again.
        reduce(KtcDatePickerStateHolder.Mutation.ShowLoading)
        // Without a home or listing id no request is made and the screen goes straight to
        // ShowError.
        tcInfo.home?.listingId?.let {
            tourUseCase.getDatePickerData(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            reduce(KtcDatePickerStateHolder.Mutation.ShowError)
                        },
                        onSuccess = this@KtcDatePickerViewModel::onFetchTourDatesTimesSuccess
                    ).collectDisposable()
        } ?: reduce(KtcDatePickerStateHolder.Mutation.ShowError)
    }

    @VisibleForTesting
    fun onFetchTourDatesTimesSuccess(datePickerData: DatePickerData) {
        // Whole days marked UNAVAILABLE are dropped; a day kept here can still end up with an
        // empty time list once its times are filtered.
        val tourDayList = datePickerData.tourDays.filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
        if (tourDayList.isEmpty()) {
            reduce(KtcDatePickerStateHolder.Mutation.ShowNoDatesTimesAvailable)
            return
        }

        // All dates and times are read in the zone that came with the data, not the device zone,
        // so a tour day maps to the listing's calendar date.
        val timeZone = datePickerData.zoneId
        val dates = tourDayList.toLocalDates(timeZone)
        dateTimeMap = getLocalDateTimeMapAndSetDateInfo(tourDayList, timeZone)

        // The checkout's startDate is used only if it falls on a date in the list; otherwise the
        // first date is used. For example, with dates Mon, Tue, Wed and a start on Thu, Mon is
        // chosen.
        var selectedDate: LocalDate? = tcInfo.startDate
            ?.atZone(timeZone)
            ?.toLocalDate()
            ?.takeIf { dates.contains(it) } ?: dates.first()
        var selectedTime = dateTimeMap[selectedDate]?.firstOrNull()
        // If the chosen date has no times, the search starts again from the first date, not from
        // the chosen one. For example, with a start on Tue, Tue empty, Mon with 9:00 and Wed with
        // 10:00, the result is Mon at 9:00.
        if (selectedTime == null) {
            run findFirstAvailableTimeSelection@{
                dates.forEach { date ->
                    val time = dateTimeMap[date]?.firstOrNull()
                    if (time != null) {
                        selectedDate = date
                        selectedTime = time
                        return@findFirstAvailableTimeSelection
                    }
                }
            }
        }
        // If no date has any time, the screen shows no availability instead of a Loaded state with
        // nothing selected.
        selectedTime?.let { nonNullSelectedTime ->
            val validSelectedDate = requireNotNull(selectedDate)
            val times = dateTimeMap[validSelectedDate] ?: emptyList()
            // The CTA label comes from the frame state at load time: next if the frame says the
            // date picker leads to another step, otherwise schedule tour.
            val loadedState = KtcDatePickerStateHolder.State.Loaded(
                dates = dates,
                selectedDate = validSelectedDate,
                times = times,
                selectedTime = nonNullSelectedTime,
                shouldScrollToSelectedDate = true,
                shouldScrollToSelectedTime = true,
                timeState = BtcTimeState.LOADED,
                dateLabelId = R.string.ktc_date_picker_pick_a_preferred_time,
                timeLabelId = R.string.pick_a_preferred_time,
                ctaText = if (frameStateValue.datePickerCtaTextIsNext) resources.next else resources.scheduleTour
            )
            reduce(KtcDatePickerStateHolder.Mutation.ShowLoaded(loadedState))
            // The load event is tracked only after the Loaded state has been sent.
            dateInfoMap[validSelectedDate]?.let { tracker.onDataLoad(it) }
        } ?: reduce(KtcDatePickerStateHolder.Mutation.ShowNoDatesTimesAvailable)
    }

    fun onDateTimeErrorRetry() {
        fetchTourDatesTimes()
    }

    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }

    /**
     * Fills the returned map and dateInfoMap in one pass over the days. If two TourDays fall on
     * the same local date, the later one wins in both maps.
     */
    private fun getLocalDateTimeMapAndSetDateInfo(
        tourDayList: List<TourDay>,
        timeZone: ZoneId
    ): Map<LocalDate, List<BtcTourTimeDisplayModel>> {
        val result = mutableMapOf<LocalDate, List<BtcTourTimeDisplayModel>>()
        tourDayList.forEach { tourDay ->
            val tourTimeModelList = tourDay.times
                .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                .withIndex()
                .map { (_, time) -> time.toBtcTourTimeDisplayModel(timeZone) }
            // The key is the calendar date in the listing zone, the same conversion used for
            // startDate above.
            val localDate = tourDay.date.atZone(timeZone).toLocalDate()
            result[localDate] = tourTimeModelList
            // The count and the date cover only available times.
            dateInfoMap[localDate] = BtcDateInfo(
                0,
                tourTimeModelList.size,
                tourDay.times.firstOrNull { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }?.date,
            )
        }
        return result
    }

    fun onDateClick(date: LocalDate) {
        loadedStateValue?.let { loadedState ->
            var times: List<BtcTourTimeDisplayModel>? = null
            // takeIf turns an empty list into null, so times stays null and the first time is
            // taken only when one exists.
            val selectedTime = dateTimeMap[date]?.takeIf { it.isNotEmpty() }.also {
                times = it
            }?.first()
            // For a date without times, the previous selectedTime is kept while the empty list and
            // LOADING are shown.
            val mutation = if (selectedTime == null) {
                // Show loading for clicked date since we haven't cached the date/times
                KtcDatePickerStateHolder.Mutation.UpdateSelectedDate(
                    selectedDate = date,
                    times = times ?: emptyList(),
                    selectedTime = loadedState.selectedTime,
                    shouldScrollToSelectedTime = false,
                    timeState = BtcTimeState.LOADING,
                )
            } else {
                // Show loaded state since we have cached the date/times
                KtcDatePickerStateHolder.Mutation.UpdateSelectedDate(
                    selectedDate = date,
                    times = times!!,
                    selectedTime = selectedTime,
                    shouldScrollToSelectedTime = true,
                    timeState = loadedState.timeState
                )
            }
            reduce(mutation)
        }
        // Tracking runs even when the state is not Loaded, as long as the date has info.
        dateInfoMap[date]?.let { tracker.onDateClick(it) }
    }

    fun onTimeClick(time: BtcTourTimeDisplayModel) {
        // Not scrolling keeps the list where the user tapped.
        val mutation = KtcDatePickerStateHolder.Mutation.UpdateSelectedTime(time, shouldScrollToSelectedTime = false)
        reduce(mutation)
        val analyticsTime = time.date.toInstant()
        tracker.onTimeClick(analyticsTime)
    }

    fun onOkTimeLoadingErrorClick() {
        loadedStateValue?.let { loadedState ->
            var firstLocalDate: LocalDate? = null
            var times: List<BtcTourTimeDisplayModel>? = null
            var firstTime: BtcTourTimeDisplayModel? = null
            // Finds the first date in the loaded order that has any time; the early return stops
            // the loop at that date.
            run findFirstTimeSelection@{
                loadedState.dates.forEach { date ->
                    times = dateTimeMap[date]?.takeIf { it.isNotEmpty() }
                    times?.let { validTimes ->
                        firstTime = validTimes.first()
                        firstLocalDate = date
                        return@findFirstTimeSelection
                    }
                }
            }
            // Copied to vals because the vars are assigned inside lambdas, so Kotlin cannot smart
            // cast them to non-null.
            val validTimes = times
            val selectedDate = firstLocalDate
            val selectedTime = firstTime
            if (validTimes == null || selectedDate == null || selectedTime == null) {
                // No date has any available time
                reduce(KtcDatePickerStateHolder.Mutation.ShowNoDatesTimesAvailable)
            } else {
                // Rebuilds Loaded with the found selection and both scroll flags set, keeping the
                // dates, labels and CTA text of the current state.
                val loadedStateUpdate = KtcDatePickerStateHolder.State.Loaded(
                    dates = loadedState.dates,
                    selectedDate = selectedDate,
                    times = validTimes,
                    selectedTime = selectedTime,
                    shouldScrollToSelectedDate = true,
                    shouldScrollToSelectedTime = true,
                    timeState = BtcTimeState.LOADED,
                    dateLabelId = loadedState.dateLabelId,
                    timeLabelId = loadedState.timeLabelId,
                    ctaText = loadedState.ctaText
                )
                reduce(KtcDatePickerStateHolder.Mutation.ShowLoaded(loadedStateUpdate))
            }
        }
    }

    fun onDropdownClick() {
        tracker.onDropdownClick()
    }

    fun onCtaClick() {
        // Dispatchers.Main dispatches the launch, so when this is called on the main thread,
        // tracker.onNextClick runs before the navigation event is emitted.
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.NavigateFromDatePicker)
        }
        tracker.onNextClick()
    }

    /**
     * The factory of the view model's older assisted form, which KtcDatePickerViewModel_Factory_Impl implements.
     * The current view model reads the home from TcInfoStateHolder.
     */
    fun interface Factory {
        fun create(home: com.garraro.android.core.model.homes.IHome, tourTime: java.time.Instant): KtcDatePickerViewModel
    }
}
