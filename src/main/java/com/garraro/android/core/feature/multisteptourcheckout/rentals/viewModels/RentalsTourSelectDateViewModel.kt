/*
 * Drives the date and time step of a rentals tour checkout. On creation it reads the home from
 * saved state, builds the tour types, selects the first one and loads that type's dates and times,
 * either from a short-lived cache or from the use case. The chosen type, date, time, footer and
 * loading flag all live in one Compose state object, which every handler replaces with a copy.
 * Scroll and click handlers change that state and report to the tracker, and navigation goes out
 * as one-shot live events. `initializeState` must run before fetching or tracking, because both
 * read `tourTypeList`.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.rentals.TourDateInfoCacheKey
import com.garraro.android.core.feature.multisteptourcheckout.rentals.TourDateInfoShortTermCache
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourDateInfo
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel.FailureType
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger

import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RentalsTourSelectDateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rentalsTourUseCase: RentalsTourUseCase,
    private val tracker: RentalsTourTracker
) : BaseViewModel() {
    /**
     * Only this class replaces the state, and always with a new copy, so Compose sees each change
     * and recomposes.
     */
    var state: RentalsTourSelectDateState by mutableStateOf(
        RentalsTourSelectDateState()
    )
        private set

    private val _navigationEvent = LiveEventProcessor<RentalsTourUiCoordinator.Event>()
    val navigationEvent: LiveEvent<RentalsTourUiCoordinator.Event> = _navigationEvent.asLiveEvent()
    /**
     * Set once by `initializeState` during init. Every later reader runs after that, so the
     * lateinit is never read unset.
     */
    private lateinit var tourTypeList: List<RentalsTourType>

    /**
     * Assigned in init. The two getters below read `home` again on every access.
     */
    private val home: IHome
    private val rentalsId: String?
        get() = home.rentalsInfo?.rentalsId
    private val propertyId: Long
        get() = home.propertyId
    /**
     * Entries expire 60 seconds after they are set, which is 60,000 ms. The key is a rentals id
     * plus a tour type.
     */
    private val tourDateInfoCache =
        TourDateInfoShortTermCache(TimeUnit.SECONDS.toMillis(CACHE_EXPIRATION_SEC))

    /**
     * Null means no scroll has happened yet, so the first scroll is always reported. After that,
     * only a change of direction is reported.
     */
    private var lastDateScrolledDirectionIsDecreasing: Boolean? = null
    private var lastTimeScrolledDirectionIsDecreasing: Boolean? = null

    private val footerTimeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("h:mm a")
    }

    init {
        // A missing home throws, so the view model cannot be built without one.
        home = savedStateHandle.get<IHome>("RentalsTourFragment.HOME_KEY")
            ?: throw IllegalStateException("No home info for property")
        // On a false result a failure navigation has already been posted, so nothing is fetched or
        // tracked.
        if (initializeState()) {
            fetchTourDateTimes()
            handleInitialStateTracking()
        }
    }

    private fun initializeState(): Boolean {
        // Missing rentals info or a null type list both give an empty list, which takes the
        // failure branch.
        tourTypeList = home.rentalsInfo?.tourTypeList?.map {
            RentalsTourType.create(it)
        } ?: listOf()

        when {
            tourTypeList.isNotEmpty() -> {
                state = state.copy(
                    tourTypeList = tourTypeList,
                    selectedTourType = tourTypeList.first()
                )
                return true
            }
            else -> {
                Logger.exception(Throwable("No available tour types"))
                postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(FailureType.NoTourTimesAvailable))
                return false
            }
        }
    }

    private fun fetchTourDateTimes() {
        // A cache hit fills the state without a request and clears isLoading, since a response
        // still in flight for another tour type does not clear it.
        getCachedTourDateInfo()?.let { tourDateInfo ->
            updateState(tourTypeList, tourDateInfo)
            updateIsLoading(isLoading = false)
            return
        }

        // No request is made when either the rentals id or the selected tour type is null.
        updateIsLoading(isLoading = true)
        rentalsId?.let {
            state.selectedTourType?.let { tourType ->
                rentalsTourUseCase.getRentalsTourTimes(
                        rentalsId = it,
                        rentApiTypeId = tourType.rentApiType.name
                    ).subscribeScoped(
                    fun(error: Throwable) {
                        // On error the screen leaves for the failure screen, and loading is turned
                        // off so the spinner stops.
                        Logger.exception(error)
                        postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(FailureType.NoTourTimesAvailable))
                        updateIsLoading(isLoading = false)
                    },
                    fun(tourDateInfo: RentalsTourDateInfo) {
                        // Cached under the tour type of the request; shown only while it is still selected.
                        cacheTourDateInfo(tourType, tourDateInfo)
                        if (state.selectedTourType == tourType) {
                            updateState(tourTypeList, tourDateInfo)
                            updateIsLoading(isLoading = false)
                        }
                    }
                )
            }
        }
    }

    private fun updateIsLoading(isLoading: Boolean) {
        state = state.copy(isLoading = isLoading)
    }

    /**
     * When no date has any times, `getInitialDatePicker` returns null after posting a failure
     * event, and the state is left as it was.
     */
    private fun updateState(tourTypeList: List<RentalsTourType>, tourDateInfo: RentalsTourDateInfo) {
        getInitialDatePicker(tourDateInfo.tourDateList)?.let {
            state = state.copy(
                tourTypeList = tourTypeList,
                datePicker = it,
                footer = getEnabledFooter(it),
                disclaimer = tourDateInfo.disclaimer
            )
        }
    }

    fun onTourTypeClick(tourType: RentalsTourType) {
        // Clicking the type that is already selected does nothing, so there is no refetch and no
        // click tracking.
        if (state.selectedTourType == tourType) return

        state = state.copy(
            selectedTourType = tourType
        )
        // The fetch reads the newly set selected type, and so does the click tracking after it.
        fetchTourDateTimes()
        handleTourTypeClickTracking()
    }

    fun onTourDateClick(uiDate: UiDate) {
        // Picking a date resets the time to that date's first slot. `getEnabledFooter` needs a
        // selected time, so the date passed in must have at least one time.
        val datePicker = state.datePicker.copy(
            selectedTourDate = uiDate,
            selectedTourTime = uiDate.timeList.firstOrNull()
        )
        state = state.copy(
            datePicker = datePicker,
            footer = getEnabledFooter(datePicker)
        )
        rentalsId?.let {
            tracker.onDateClicked(rentalsId = it, propertyId = propertyId)
        }
    }

    fun onDateItemScroll(isDecreasing: Boolean) {
        // For example, scrolls of true, true, false send two events: one for the first true and
        // one for the change to false.
        if (isDecreasing != lastDateScrolledDirectionIsDecreasing) {
            lastDateScrolledDirectionIsDecreasing = isDecreasing
            rentalsId?.let {
                // For dates, `isScrolledLeft` is the negation of `isDecreasing`. The time scroll
                // below passes `isDecreasing` as it is.
                tracker.onDateScrolled(rentalsId = it, propertyId = propertyId, isScrolledLeft = !isDecreasing)
            }
        }
    }

    /**
     * The UI passes in the whole picker with the chosen time already set. The footer is rebuilt
     * from it.
     */
    fun onTourTimeClick(datePicker: DatePicker) {
        state = state.copy(
            datePicker = datePicker,
            footer = getEnabledFooter(datePicker)
        )
        rentalsId?.let {
            tracker.onTimeClicked(rentalsId = it, propertyId = propertyId)
        }
    }

    fun onTimeItemScroll(isDecreasing: Boolean) {
        if (isDecreasing != lastTimeScrolledDirectionIsDecreasing) {
            lastTimeScrolledDirectionIsDecreasing = isDecreasing
            rentalsId?.let {
                tracker.onTimeScrolled(rentalsId = it, propertyId = propertyId, isScrolledLeft = isDecreasing)
            }
        }
    }

    fun onNavigateToUserInfo() {
        // Next is disabled before the event is posted, so repeated taps cannot navigate twice.
        // `onNavigateBackFromSubsequentScreen` turns it back on.
        if (state.footer.isNextEnabled) {
            setIsNextEnabled(isNextEnabled = false)
            postEvent(RentalsTourUiCoordinator.Event.NavigateToUserInfo)
            rentalsId?.let {
                tracker.onDateTimeSelectNextClicked(rentalsId = it, propertyId = propertyId)
            }
        }
    }

    fun onNavigateBackFromSubsequentScreen() {
        setIsNextEnabled(isNextEnabled = true)
    }

    private fun setIsNextEnabled(isNextEnabled: Boolean) {
        val footer = state.footer.copy(isNextEnabled = isNextEnabled)
        state = state.copy(footer = footer)
    }

    /**
     * Builds three footer items: date, start time and end time. The end is the start plus
     * `TOUR_LENGTH_MINS`, so a 2:15 PM start gives "2:45 PM". Throws when no time is selected. The
     * result always has Next enabled, so any new selection turns it back on.
     */
    private fun getEnabledFooter(datePicker: DatePicker): TourCheckoutFooter {
        val footerList: MutableList<FooterItem> = mutableListOf()
        val dateTime = datePicker.selectedTourTime?.localDateTime ?: throw IllegalStateException("selected dateTime is null")
        val endTime = dateTime.plusMinutes(TOUR_LENGTH_MINS)

        footerList.add(FooterItem(R.string.footer_date, value = datePicker.selectedTourDate?.formattedDate ?: ""))
        footerList.add(FooterItem(R.string.footer_start, value = datePicker.selectedTourTime?.formattedTime ?: ""))
        footerList.add(FooterItem(R.string.footer_end, value = footerTimeFormatter.format(endTime)))

        return state.footer.copy(footerItems = footerList, isNextEnabled = true)
    }

    /**
     * The `also` block itself returns null and posts the failure when no date has times. Otherwise
     * the first date with times is chosen, along with its first time. For example, with Mon (no
     * times) and Tue (10:00, 11:00), Tue at 10:00 is selected. The picker still lists every date,
     * Mon included.
     */
    private fun getInitialDatePicker(tourDateList: List<UiDate>): DatePicker? {
        when {
            (tourDateList.none { it.timeList.isNotEmpty() }).also {
                if (it) {
                    Logger.exception(Throwable("No available tour times in any days"))
                    postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(FailureType.NoTourTimesAvailable))
                    return null
                }
            } -> return null
            else -> {
                val uiDate = tourDateList.filter { uiDate -> uiDate.timeList.isNotEmpty() }.first()
                return DatePicker(
                    tourDates = tourDateList,
                    selectedTourDate = uiDate,
                    selectedTourTime = uiDate.timeList.first()
                )
            }
        }
    }

    /**
     * The key uses the tour type of the request, not the current selection. So a late response is
     * still saved under the correct type.
     */
    private fun cacheTourDateInfo(tourType: RentalsTourType, tourDateInfo: RentalsTourDateInfo) {
        // Nothing is cached without a rentals id.
        rentalsId?.let {
            tourDateInfoCache.set(
                key = TourDateInfoCacheKey(
                    rentalsId = it,
                    tourType = tourType
                ),
                value = tourDateInfo
            )
        }
    }

    /**
     * The key is built from the current selection. The result is null when the tour type or
     * rentals id is missing, or when the cache returns nothing for the key.
     */
    private fun getCachedTourDateInfo(): RentalsTourDateInfo? {
        state.selectedTourType?.let {
            rentalsId?.let {
                return tourDateInfoCache.get(TourDateInfoCacheKey(rentalsId = rentalsId!!, tourType = state.selectedTourType!!))
            }
        }
        return null
    }

    /**
     * Sends one view event, then one impression for each of the three known types present in
     * `tourTypeList`, always in this fixed order.
     */
    private fun handleInitialStateTracking() {
        tracker.onDateTimeSelectViewed()
        handleTourTypeImpression(tourType = RentalsTourType.InPerson, target = "in_person")
        handleTourTypeImpression(tourType = RentalsTourType.VideoCall, target = "video_tour")
        handleTourTypeImpression(tourType = RentalsTourType.SelfGuided, target = "self_guided")
    }

    private fun handleTourTypeImpression(tourType: RentalsTourType, target: String) {
        if (tourTypeList.contains(tourType)) {
            rentalsId?.let {
                tracker.onTourTypeViewed(target =  target, rentalsId = it, propertyId = propertyId)
            }
        }
    }

    private fun handleTourTypeClickTracking() {
        // A null selection, or any other type, returns early without tracking.
        val target = when (state.selectedTourType) {
            RentalsTourType.InPerson -> "in_person"
            RentalsTourType.VideoCall -> "video_tour"
            RentalsTourType.SelfGuided -> "self_guided"
            else -> return
        }
        rentalsId?.let {
            tracker.onTourTypeClicked(target =  target, rentalsId = it, propertyId = propertyId)
        }
    }

    /**
     * Every navigation, including failures, goes through this one processor. The UI observes it as
     * `navigationEvent`.
     */
    private fun postEvent(event: RentalsTourUiCoordinator.Event) {
        _navigationEvent.postEvent(event)
    }

    companion object {
        /**
         * The tour length sets the footer end time, which is 30 minutes after the start.
         */
        const val TOUR_LENGTH_MINS = 30L
        private const val CACHE_EXPIRATION_SEC = 60L
    }
}
