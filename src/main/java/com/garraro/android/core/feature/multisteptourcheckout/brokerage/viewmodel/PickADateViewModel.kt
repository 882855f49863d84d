/*
 * Runs the date-and-time step of a tour checkout screen and holds it as Compose state. On creation
 * it reads the cached checkout data and loads the home. It uses the cached tour days if there are
 * any and otherwise fetches them, then turns them into a DatePicker model and publishes it through
 * uiState. Date and time picks from the UI report click analytics and then either select the
 * date's loaded times or fetch bin days and rebuild the picker. uiState is the shared state:
 * validation of new emissions compares against it, and bin loading replaces it with Loading,
 * DataLoaded or Error.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheData
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.statsdtrackers.TourCheckoutStatsDTracker
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinData
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinTimesState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.core.util.extensions.toInstant
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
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
    private val dateTimeRiftTracker: DateTimeRiftTracker
) : BaseViewModel(statsDUseCase) {
    /**
     * Each update path swaps the whole state. Readers cast it to DataLoaded to reach the current
     * picker and get null while it is Loading or Error.
     */
    var uiState by mutableStateOf<UiState<DatePicker>>(UiState.Loading())
        private set

    /**
     * Becomes false only when the initial fetch stream completes. An error there is only logged,
     * so the flag then stays true.
     */
    var loadingPagination by mutableStateOf(true)
        private set

    /**
     * Holds the first enum constant until the cached checkout data supplies the real tour type.
     */
    var selectedTourType by mutableStateOf(BrokerageTourType.values().first())
        private set

    init {
        tourCheckoutStatsDTracker.trackLoadingDateTime()
        // The first emission, or any emission while no DataLoaded picker exists, is published as
        // it is and stops the loading timer. Later DataLoaded emissions only replace tourDates, so
        // the user's selected date, time and bin state survive the refresh.
        fetchTourData().toUiState().subscribeScoped(
            onError = Logger::exception,
            onComplete = {
                tourCheckoutStatsDTracker.stopTrackingOverall()
                loadingPagination = false
            },
            onNext = {
                val currentData = (uiState as? UiState.DataLoaded<DatePicker>)?.data
                uiState = if (currentData != null && it is UiState.DataLoaded) {
                    UiState.DataLoaded(
                        currentData.copy(
                            tourDates = it.data.tourDates
                        )
                    )
                } else {
                    tourCheckoutStatsDTracker.stopTrackingLoadingDateTime()
                    it
                }
                (uiState as? UiState.DataLoaded<DatePicker>)?.data?.apply {
                    val selectedDate = selectedTourDate
                    // Selected date lies past the first three dates and its bin times are not filled out yet
                    if (selectedDate != null && tourDates.isNotEmpty() &&
                        tourDates.drop(3).contains(selectedDate) &&
                        binTimesState == BinTimesState.NotFilledOut
                    ) {
                        // Passing true swaps the whole screen to Loading, unlike the path from a
                        // user tap, which keeps the picker visible.
                        updateTourCheckoutWhenBinTimesAreNotFilledOut(selectedDate, this, true)
                    }
                }
            }
        )

        // A separate read of the cache that only sets the tour type. An empty cache leaves the
        // default, and there is no error handler here.
        tourCheckoutCacheUseCase.cacheDataMaybe
            .subscribeScoped(
                onSuccess = {
                    selectedTourType = it.tourType
                }
            )
    }

    /**
     * An empty cache Maybe gives an empty Observable, so the stream completes without data and
     * only clears loadingPagination. The observeOn before the filter makes
     * isValidTourCheckoutDatePicker read uiState on the main thread.
     */
    private fun fetchTourData(): Observable<DatePicker> {
        return tourCheckoutCacheUseCase.cacheDataMaybe
            .flatMapObservable { tourCheckoutCacheData ->
                homeUseCase.getHome(tourCheckoutCacheData.propertyId)
                    .flatMapObservable {
                        if (tourCheckoutCacheData.availableBinTourDays.tourDays.isNotEmpty()) {
                            Observable.just(tourCheckoutCacheData.availableBinTourDays)
                        } else {
                            // A home without a listing id asks for listing 0.
                            tourUseCase.getAvailableBinDates(it.listingId ?: 0L)
                        }
                    }
                    .map { tourCheckoutCacheData.toTourCheckoutDatePicker(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { isValidTourCheckoutDatePicker(it, tourCheckoutCacheData.startDate) }
            }
    }

    /**
     * Accepts a new picker only when it has at least as many dates as the one shown, or when none
     * is shown, and when at least one date falls on or after the start day. Example: 10 dates
     * shown and 8 arriving gives false, so the emission is dropped.
     */
    private fun isValidTourCheckoutDatePicker(
        tourCheckoutDatePicker: DatePicker,
        startDate: Instant
    ): Boolean {
        // Truncating an Instant to days cuts it at midnight UTC.
        val currentTime = startDate.truncatedTo(ChronoUnit.DAYS)
        val isDateCountValid = (uiState as? UiState.DataLoaded<DatePicker>)?.data?.tourDates?.let { oldDates ->
            tourCheckoutDatePicker.tourDates.size >= oldDates.size
        } ?: true
        val isFirstTimeValid = tourCheckoutDatePicker.tourDates
            .mapNotNull {
                it.localDate.atStartOfDay()
            }.any { it.toInstant() >= currentTime }
        return isDateCountValid && isFirstTimeValid
    }

    /**
     * Click analytics fire only for a date that has times. The state update runs in every case and
     * does nothing for a null date.
     */
    fun onDatePickerChange(
        tourCheckoutDatePicker: DatePicker,
        uiDate: UiDate?
    ) {
        with(uiDate) {
            if (this != null && this.timeList.isNotEmpty()) {
                dateTimeRiftTracker.onDateClick(
                    binTimesCount = this.getBinTimeCount(),
                    classicTimesCount = this.getClassicTimeCount(),
                    firstAvailableTime = this.timeList.first().localDateTime.toInstant()
                )
            }

            updateTourCheckoutDatePicker(tourCheckoutDatePicker, uiDate)
        }
    }

    fun onTimePickerChange(
        tourCheckoutDatePicker: DatePicker,
        uiDate: UiDate?,
        selectedTourTime: UiTime
    ) {
        // The analytics use the picker's currently selected date, not the uiDate argument.
        tourCheckoutDatePicker.selectedTourDate?.let { selectedTourDate ->
            dateTimeRiftTracker.onTimeClick(
                binTimesCount = selectedTourDate.getBinTimeCount(),
                classicTimesCount = selectedTourDate.getClassicTimeCount(),
                firstAvailableTime = selectedTourDate.timeList.first().localDateTime.toInstant(),
                selectedTime = selectedTourTime.localDateTime.toInstant(),
                isBin = selectedTourTime.isBin
            )
        }
        updateTourCheckoutDatePicker(tourCheckoutDatePicker, uiDate)
    }

    /**
     * A date with times selects those times. A date with none triggers a bin fetch unless bins are
     * FilledOut. Note that a Loading state also starts a fetch.
     */
    private fun updateTourCheckoutDatePicker(
        tourCheckoutDatePicker: DatePicker,
        selectedUiDate: UiDate?
    ) {
        // A null date leaves the state unchanged.
        if (selectedUiDate == null) {
            return
        }
        // No times for the date and bin times not filled out: load bin times
        if (selectedUiDate.timeList.isEmpty() && tourCheckoutDatePicker.binTimesState != BinTimesState.FilledOut) {
            updateTourCheckoutWhenBinTimesAreNotFilledOut(selectedUiDate, tourCheckoutDatePicker)
        } else if (selectedUiDate.timeList.isNotEmpty()) {
            updateTourCheckoutWhenTimesAreLoaded(selectedUiDate, tourCheckoutDatePicker)
        }
    }

    private fun updateTourCheckoutWhenTimesAreLoaded(
        selectedDate: UiDate,
        tourCheckoutDatePicker: DatePicker
    ) {
        // Picking a different day resets the time to that day's first slot. Picking the same day
        // again keeps the previous time, so re-tapping does not lose the user's choice.
        val selectedTourTime = if (selectedDate.localDate != tourCheckoutDatePicker.selectedTourDate?.localDate) {
            selectedDate.timeList.first()
        } else {
            tourCheckoutDatePicker.selectedTourTime
        }
        uiState = UiState.DataLoaded(
            tourCheckoutDatePicker.copy(
                selectedTourDate = selectedDate,
                selectedTourTime = selectedTourTime
            )
        )
    }

    /**
     * The cache is read again to get the listing id, then bin days for the next 12 days are
     * requested and handled on the main thread. A failure at either step replaces the whole state
     * with Error.
     */
    private fun updateTourCheckoutWhenBinTimesAreNotFilledOut(
        selectedDate: UiDate,
        tourCheckoutDatePicker: DatePicker,
        showLoader: Boolean = false
    ) {
        // Without the loader, the old picker stays on screen with only its bin state set to
        // Loading.
        uiState = if (showLoader) {
            UiState.Loading()
        } else {
            UiState.DataLoaded(
                tourCheckoutDatePicker.copy(
                    binTimesState = BinTimesState.Loading
                )
            )
        }
        tourCheckoutCacheUseCase.cacheDataMaybe
            .subscribeScoped(
                onError = {
                    uiState = UiState.Error(it)
                },
                onSuccess = { cacheData ->
                    val binDaysSingle = tourUseCase
                        .getBinDatesForNextDays(cacheData.listingId, 12)
                        .observeOn(AndroidSchedulers.mainThread())
                    binDaysSingle.subscribeScoped(
                        onError = {
                            uiState = UiState.Error(it)
                        },
                        onSuccess = { availableBinTourDays ->
                            updateTourCheckoutWithBinDays(availableBinTourDays, cacheData, selectedDate)
                        }
                    )
                }
            )
    }

    /**
     * Rebuilds the picker from fresh bin days and matches the user's date by calendar day. If the
     * fresh day has times, it and its first time are selected. Otherwise the passed date stays
     * selected, with the time chosen by toTourCheckoutDatePicker. Both outcomes mark bins
     * FilledOut.
     */
    internal fun updateTourCheckoutWithBinDays(
        availableBinTourDays: AvailableBinTourDays,
        tourCheckoutCacheData: TourCheckoutCacheData,
        selectedDate: UiDate
    ) {
        val newSelectedUIDate = tourCheckoutCacheData.toTourCheckoutDatePicker(
            availableBinTourDays
        )
        val dateForTimeList = newSelectedUIDate.tourDates.firstOrNull { uiDate ->
            uiDate.localDate.isEqual(selectedDate.localDate)
        }
        uiState = if (dateForTimeList != null && dateForTimeList.timeList.isNotEmpty()) {
            UiState.DataLoaded(
                newSelectedUIDate.copy(
                    selectedTourDate = dateForTimeList,
                    selectedTourTime = dateForTimeList.timeList.first(),
                    binTimesState = BinTimesState.FilledOut
                )
            )
        } else {
            UiState.DataLoaded(
                newSelectedUIDate.copy(
                    selectedTourDate = selectedDate,
                    binTimesState = BinTimesState.FilledOut
                )
            )
        }
    }

    private fun TourCheckoutCacheData.toTourCheckoutDatePicker(
        availableBinTourDays: AvailableBinTourDays
    ): DatePicker {
        // Days marked UNAVAILABLE never reach the picker.
        val filteredTourDays = availableBinTourDays.tourDays.filter {
            it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE
        }
        val currentTime = startDate.truncatedTo(ChronoUnit.DAYS)
        // The match compares UTC-truncated instants, not days in the listing's zone.
        val preselectedUIDate = filteredTourDays.firstOrNull {
            it.date.truncatedTo(ChronoUnit.DAYS).equals(currentTime)
        }
        val uiDates = filteredTourDays.map {
            // Only the day equal to the matched one is flagged preSelected.
            it.toUi(it == preselectedUIDate, availableBinTourDays.zoneId)
        }
        // Falls back to the first day when no day matches the start date.
        val selectedUiDate = uiDates.firstOrNull { it.preSelected } ?: uiDates.first()
        val selectedTourTime = selectedUiDate.timeList.firstOrNull()
        return DatePicker(
            tourDates = uiDates,
            selectedTourDate = selectedUiDate,
            selectedTourTime = selectedTourTime,
            binTimesState = if (binTimesHaveBeenFilledOut) {
                BinTimesState.FilledOut
            } else {
                BinTimesState.NotFilledOut
            }
        )
    }

    /**
     * Converts the slot to wall-clock time in the listing's zone. BOOK_IT_NOW slots count as bin
     * slots, and a missing bin agent gets id 1.
     */
    private fun TourTime.toUi(zoneId: ZoneId): UiTime {
        val uiTourTime = LocalDateTime.ofInstant(date, zoneId)
        val isBinTime = availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW

        val binData = BinData(
            agentId = binAgent?.id ?: 1L,
            tourDuration = binTourDuration,
            priorityType = binPriorityType,
            batchName = binBatchName,
            batchNumber = binBatchNum
        )

        return UiTime(uiTourTime, zoneId, isBinTime, binData)
    }

    private fun TourDay.toUi(preSelected: Boolean, zoneId: ZoneId): UiDate {
        // The calendar day is taken in the listing's zone, so it can differ from the UTC day used
        // for preselection.
        val tourDate = LocalDateTime.ofInstant(date, zoneId).toLocalDate()
        return UiDate(tourDate, times.map { it.toUi(zoneId) }, preSelected)
    }
}
