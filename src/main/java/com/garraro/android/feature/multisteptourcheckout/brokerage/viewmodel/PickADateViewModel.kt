/*
 * Drives the tour date picker: on creation it reads the cached checkout data, loads the home and
 * its bookable days (from the cache or the tour service), turns them into a DatePicker model and
 * publishes it through Compose state. A tap on a day or time is reported to the tracker. It then
 * either reselects a day whose times are already present or fetches book-it-now days for the next
 * 12 days, which replace the picker model. uiState is the state most paths read and write, and
 * later initial-stream emissions keep the loaded selection and swap only the day list. Network
 * results are moved to the main thread before they touch state.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheData
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker
import com.garraro.android.feature.multisteptourcheckout.brokerage.statsdtrackers.TourCheckoutStatsDTracker
import com.garraro.android.feature.multisteptourcheckout.uiModels.BinData
import com.garraro.android.feature.multisteptourcheckout.uiModels.BinTimesState
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.util.extensions.toInstant
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import javax.inject.Inject

class PickADateViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourUseCase: TourUseCase,
    private val homeUseCase: HomeUseCase,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tourCheckoutStatsDTracker: TourCheckoutStatsDTracker,
    private val dateTimeRiftTracker: DateTimeRiftTracker,
) : BaseViewModel(statsDUseCase) {
    /**
     * Starts as Loading and is replaced by DataLoaded, Loading or Error from the subscriptions
     * below; the private setter keeps every change inside this class.
     */
    var uiState: UiState<DatePicker> by mutableStateOf(UiState.Loading())
        private set

    /**
     * Stays true until the initial stream terminates, whether by completing or failing, when
     * onTerminal clears it.
     */
    var loadingPagination: Boolean by mutableStateOf(true)
        private set

    /**
     * Holds the first enum constant until the cached checkout data emits its own tour type.
     */
    var selectedTourType: BrokerageTourType by mutableStateOf(BrokerageTourType.values().first())
        private set

    init {
        // Starts the loading timer that the first non-merged emission stops, while overall
        // tracking stops when the stream terminates.
        tourCheckoutStatsDTracker.trackLoadingDateTime()

        subscribeScoped(
            tourCheckoutCacheUseCase.getCacheDataMaybe()
                .flatMapObservable { fetchTourData(it) }
                .toUiState(),
            onError = Logger::exception,
            onTerminal = {
                tourCheckoutStatsDTracker.stopTrackingOverall()
                loadingPagination = false
            },
        ) {
            // Once data is loaded, a later DataLoaded emission replaces only tourDates, so the
            // user's selected day, time and bin state survive. Any other emission, including the
            // first data or a Loading or Error state, replaces the whole state and stops the
            // loading timer.
            val currentData = (uiState as? UiState.DataLoaded)?.data
            uiState = if (currentData != null && it is UiState.DataLoaded) {
                UiState.DataLoaded(currentData.copy(tourDates = it.data.tourDates))
            } else {
                tourCheckoutStatsDTracker.stopTrackingLoadingDateTime()
                it
            }

            // Load bin times when the preselected day lies past the first three days
            (uiState as? UiState.DataLoaded)?.data?.let { datePickerData ->
                val selectedDate = datePickerData.selectedTourDate
                // Only days from index 3 on trigger a fetch. With 7 days and the preselected day
                // at index 4, subList(3, 7) contains it and bin times load behind a full-screen
                // loader; a day at index 0 to 2 never does.
                if (selectedDate != null &&
                    datePickerData.tourDates.size > 3 &&
                    datePickerData.tourDates.subList(3, datePickerData.tourDates.size).contains(selectedDate) &&
                    datePickerData.binTimesState == BinTimesState.NotFilledOut
                ) {
                    updateTourCheckoutWhenBinTimesAreNotFilledOut(
                        selectedDate = selectedDate,
                        tourCheckoutDatePicker = datePickerData,
                        showLoader = true,
                    )
                }
            }
        }

        // A second, independent read of the same cached data, used only to expose the tour type.
        subscribeScoped(
            tourCheckoutCacheUseCase.getCacheDataMaybe(),
            onNext = {
                selectedTourType = it.tourType
            },
        )
    }

    /**
     * Cached days are used when the list is non-empty; otherwise days are fetched by listing id,
     * with 0 when the home has none. Emissions that fail the validity filter are silently dropped
     * rather than raised as errors.
     */
    private fun fetchTourData(tourCheckoutCacheData: TourCheckoutCacheData): Observable<DatePicker> {
        return homeUseCase.getHome(tourCheckoutCacheData.propertyId).flatMapObservable { home ->
            if (tourCheckoutCacheData.availableBinTourDays.tourDays.isNotEmpty()) {
                Observable.just(tourCheckoutCacheData.availableBinTourDays)
            } else {
                tourUseCase.getAvailableBinDates(home.listingId ?: 0)
            }
        }
            .map { availableBinTourDays ->
                availableBinTourDays.toTourCheckoutDatePicker(
                    selectedDate = tourCheckoutCacheData.startDate,
                    binTimesHaveBeenFilledOut = tourCheckoutCacheData.binTimesHaveBeenFilledOut,
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isValidTourCheckoutDatePicker(tourCheckoutCacheData.startDate) }
    }

    /**
     * Guards against a stale or shorter page replacing loaded data. With 10 days already loaded, a
     * new list of 8 is rejected. With nothing loaded, the count is 0, so only the date condition
     * applies.
     */
    private fun DatePicker.isValidTourCheckoutDatePicker(selectedDate: Instant): Boolean {
        // Instant truncation works on UTC days.
        val selectedDateTruncated = selectedDate.truncatedTo(ChronoUnit.DAYS)

        fun getLastLoadedPaginationIndex(): Int {
            return (uiState as? UiState.DataLoaded)?.data?.tourDates?.size ?: 0
        }

        // The new list must not be shorter than the loaded one and must contain a day on or after the start date
        return tourDates.size >= getLastLoadedPaginationIndex() &&
            tourDates.firstOrNull {
                it.localDate
                    .atStartOfDay()
                    .toInstant() >= selectedDateTruncated
            } != null
    }

    /**
     * The click is tracked only when the date has times, because the first time's instant is sent
     * as the selected date; the picker is updated either way.
     */
    fun onDatePickerChange(tourCheckoutDatePicker: DatePicker, uiDate: UiDate?) {
        uiDate?.let { date ->
            if (date.timeList.isNotEmpty()) {
                dateTimeRiftTracker.onDateClick(
                    individualToursCount = date.binTimeCount,
                    classicToursCount = date.classicTimeCount,
                    selectedDate = date.timeList.first().localDateTime.toInstant(),
                )
            }
        }
        updateTourCheckoutDatePicker(tourCheckoutDatePicker, uiDate)
    }

    /**
     * Tracking counts and the selected date come from the picker's currently selected day, not
     * from uiDate; the tapped time and its book-it-now flag are sent separately.
     */
    fun onTimePickerChange(tourCheckoutDatePicker: DatePicker, uiDate: UiDate?, selectedTourTime: UiTime) {
        val tourTime = tourCheckoutDatePicker.selectedTourDate

        tourTime?.let {
            dateTimeRiftTracker.onTimeClick(
                individualToursCount = it.binTimeCount,
                classicToursCount = it.classicTimeCount,
                selectedDate = it.timeList.first().localDateTime.toInstant(),
                tapped = selectedTourTime.localDateTime.toInstant(),
                tapType = selectedTourTime.isBin,
            )
        }

        updateTourCheckoutDatePicker(tourCheckoutDatePicker, uiDate)
    }

    /**
     * A null date is ignored. An empty day with bin times not yet filled out triggers a fetch, and
     * a day with times is selected locally. An empty day after bin times are filled out changes
     * nothing.
     */
    private fun updateTourCheckoutDatePicker(tourCheckoutDatePicker: DatePicker, changeToDate: UiDate?) {
        changeToDate ?: return

        if (changeToDate.timeList.isEmpty() &&
            tourCheckoutDatePicker.binTimesState != BinTimesState.FilledOut
        ) {
            updateTourCheckoutWhenBinTimesAreNotFilledOut(
                selectedDate = changeToDate,
                tourCheckoutDatePicker = tourCheckoutDatePicker,
            )
        } else if (changeToDate.timeList.isNotEmpty()) {
            updateTourCheckoutWhenTimesAreLoaded(
                selectedDate = changeToDate,
                tourCheckoutDatePicker = tourCheckoutDatePicker,
            )
        }
    }

    private fun updateTourCheckoutWhenTimesAreLoaded(
        selectedDate: UiDate,
        tourCheckoutDatePicker: DatePicker,
    ) {
        // Moving to another day selects that day's first time, while the same day keeps whatever
        // time the passed picker already holds.
        val selectedTourTime: UiTime? = when {
            selectedDate.localDate != tourCheckoutDatePicker.selectedTourDate?.localDate -> selectedDate.timeList.first()
            else -> tourCheckoutDatePicker.selectedTourTime
        }

        uiState = UiState.DataLoaded(
            data = tourCheckoutDatePicker.copy(
                selectedTourDate = selectedDate,
                selectedTourTime = selectedTourTime,
            ),
        )
    }

    private fun updateTourCheckoutWhenBinTimesAreNotFilledOut(
        selectedDate: UiDate,
        tourCheckoutDatePicker: DatePicker,
        showLoader: Boolean = false,
    ) {
        // With showLoader the whole screen shows Loading; otherwise the current content stays and
        // only the bin-times section is marked Loading.
        uiState = if (showLoader) {
            UiState.Loading()
        } else {
            UiState.DataLoaded(
                data = tourCheckoutDatePicker.copy(binTimesState = BinTimesState.Loading),
            )
        }
        // The cache is read again for the listing id before a nested request for 12 days; a
        // failure in either step replaces the screen with Error.
        subscribeScoped(
            tourCheckoutCacheUseCase.getCacheDataMaybe(),
            onError = { error ->
                uiState = UiState.Error(error)
            },
            onNext = { tourCheckoutCacheData ->
                subscribeScoped(
                    tourUseCase.getBinDatesForNextDays(
                        listingId = tourCheckoutCacheData.listingId,
                        days = 12,
                    ).observeOn(AndroidSchedulers.mainThread()),
                    onError = { error ->
                        uiState = UiState.Error(error)
                    },
                    onNext = { availableBinTourDays ->
                        updateTourCheckoutWithBinDays(
                            availableBinTourDays,
                            tourCheckoutCacheData,
                            selectedDate,
                        )
                    },
                )
            },
        )
    }

    /**
     * Builds a fresh model from the fetched days, which initially preselects the cached start
     * date, then moves the selection to the day the user picked when that day now has times.
     */
    private fun updateTourCheckoutWithBinDays(
        availableBinTourDays: AvailableBinTourDays,
        tourCheckoutCacheData: TourCheckoutCacheData,
        selectedDate: UiDate,
    ) {
        val tourCheckoutDatePicker = availableBinTourDays.toTourCheckoutDatePicker(
            selectedDate = tourCheckoutCacheData.startDate,
            binTimesHaveBeenFilledOut = tourCheckoutCacheData.binTimesHaveBeenFilledOut,
        )
        // Matched by local date because the picked UiDate comes from the old list and need not
        // equal the rebuilt one.
        val updatedSelectedDate = tourCheckoutDatePicker.tourDates.firstOrNull { it.localDate.isEqual(selectedDate.localDate) }
        uiState = if (updatedSelectedDate?.timeList?.isNotEmpty() == true) {
            UiState.DataLoaded(
                tourCheckoutDatePicker.copy(
                    selectedTourTime = updatedSelectedDate.timeList.first(),
                    binTimesState = BinTimesState.FilledOut,
                    selectedTourDate = updatedSelectedDate,
                ),
            )
        } else {
            // Here the user's original day stays selected, but the selected time is still the one
            // chosen for the cache-preselected day.
            UiState.DataLoaded(
                tourCheckoutDatePicker.copy(
                    binTimesState = BinTimesState.FilledOut,
                    selectedTourDate = selectedDate,
                ),
            )
        }
    }

    private fun AvailableBinTourDays.toTourCheckoutDatePicker(
        selectedDate: Instant,
        binTimesHaveBeenFilledOut: Boolean,
    ): DatePicker {
        // Unavailable days are dropped before matching and mapping, so they never appear in the
        // picker.
        val filteredBinData = tourDays.filterNot { tourDay ->
            tourDay.availabilityType == TourTimeAvailabilityType.UNAVAILABLE
        }
        val selectedDateTruncated = selectedDate.truncatedTo(ChronoUnit.DAYS)
        // Both instants are truncated to UTC days, so the start date matches a day regardless of
        // its time of day.
        val selectedDayUiData = filteredBinData.firstOrNull {
            it.date.truncatedTo(ChronoUnit.DAYS) == selectedDateTruncated
        }
        val tourDayList = filteredBinData.map {
            it.toUi(
                it == selectedDayUiData,
                zoneId,
            )
        }
        // Falls back to the first listed day when no day matches the start date.
        val selectedDay = tourDayList.firstOrNull { it.preSelected } ?: tourDayList.first()

        // should be 'Filled Out' only after all the BIN data has been filled
        val binTimesState =
            if (binTimesHaveBeenFilledOut) BinTimesState.FilledOut else BinTimesState.NotFilledOut

        // selectedTourTime is null when the selected day has no times.
        return DatePicker(
            tourDates = tourDayList,
            selectedTourDate = selectedDay,
            selectedTourTime = selectedDay.timeList.firstOrNull(),
            binTimesState = binTimesState,
        )
    }

    /**
     * Dates are converted with the zone carried by the day list, so localDate is the listing-side
     * calendar day.
     */
    private fun TourDay.toUi(preSelected: Boolean, zoneId: ZoneId?): UiDate {
        return UiDate(
            localDate = LocalDateTime.ofInstant(this.date, zoneId).toLocalDate(),
            timeList = this.times.map { it.toUi(zoneId) },
            preSelected = preSelected,
        )
    }

    /**
     * isBin is true only for BOOK_IT_NOW times, and a time without an agent gets agent id 1L.
     */
    private fun TourTime.toUi(zoneId: ZoneId?): UiTime {
        return UiTime(
            localDateTime = LocalDateTime.ofInstant(this.date, zoneId),
            zoneId = zoneId,
            isBin = this.availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW,
            binData = BinData(
                binAgentId = this.binAgent?.id ?: 1L,
                binTourDuration = this.binTourDuration,
                binPriorityType = this.binPriorityType,
                binBatchName = this.binBatchName,
                binBatchNum = this.binBatchNum,
            ),
        )
    }
}
