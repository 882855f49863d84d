/*
 * Drives the tour date-and-time selection screen for one home, which is read from the saved state.
 * On creation it turns the home's tour types into a tab list and selects the first one. It then
 * loads that type's available dates, from a short-lived cache or from the use case, and builds a
 * date picker and footer from the result. User clicks and scrolls replace the Compose state and
 * report to the tracker. Next posts a navigation event and stays disabled until the user comes
 * back. Missing tour types or times post a failure event instead.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourUseCase
import com.garraro.android.feature.multisteptourcheckout.rentals.TourDateInfoCacheKey
import com.garraro.android.feature.multisteptourcheckout.rentals.TourDateInfoShortTermCache
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourDateInfo
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel.FailureType
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RentalsTourSelectDateViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,
    private val rentalsTourUseCase: RentalsTourUseCase,
    private val tracker: RentalsTourTracker,
    bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {

    /**
     * Assigned in initializeState during init; fetching and tracking read it only after that.
     */
    private lateinit var tourTypeList: List<RentalsTourType>
    /**
     * The feature flag is read once at construction and only feeds the initial state.
     */
    private val isBlueprint: Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS)

    // We keep track of last scrolled direction so we don't resend same direction event.
    private var lastDateScrolledDirectionIsDecreasing: Boolean? = null
    /**
     * Starting at null means the first scroll of either list is always reported; after that only a
     * change of direction is.
     */
    private var lastTimeScrolledDirectionIsDecreasing: Boolean? = null

    /**
     * Every update assigns a whole new copy, so Compose observes the change; only this class can
     * write it.
     */
    var state: RentalsTourSelectDateState by mutableStateOf(
        RentalsTourSelectDateState(
            isBlueprintRentalsPalette = isBlueprint
        )
    )
        private set

    /**
     * Carries both forward navigation and failure navigation to the coordinator.
     */
    private val _navigationEvent = LiveEventProcessor<RentalsTourUiCoordinator.Event>()
    val navigationEvent: LiveEvent<RentalsTourUiCoordinator.Event> = _navigationEvent.asLiveEvent()

    private fun postEvent(event: RentalsTourUiCoordinator.Event) {
        _navigationEvent.postEvent(event)
    }

    /**
     * Construction fails outright if the fragment did not store a home under this key, so every
     * later read of home can skip null checks.
     */
    private val home: IHome =
        savedStateHandle.get<IHome>("RentalsTourFragment.HOME_KEY") ?: throw IllegalStateException("No home info for property")

    /**
     * Read from home on each access; when it is null, fetching, caching and every tracker call
     * return early.
     */
    private val rentalsId: String?
        get() = home.rentalsInfo?.rentalsId

    private val propertyId: Long
        get() = home.propertyId

    /**
     * Entries live 60 seconds (60 × 1000 = 60000 ms) and belong to this ViewModel instance only.
     */
    private val tourDateInfoCache = TourDateInfoShortTermCache(TimeUnit.SECONDS.toMillis(CACHE_EXPIRATION_SEC))

    /**
     * Formats the computed end time, e.g. 14:30 becomes "2:30 PM".
     */
    private val footerTimeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("h:mm a")
    }

    init {
        // Property initializers above this block run first, so home, state and the cache already
        // exist here.
        if (initializeState()) {
            // Since we have at least one tour type,
            // we can perform fetching and we can inform tracker that date select is ready to view.
            fetchTourDateTimes()
            handleInitialStateTracking()
        }
    }

    // Sets default tab and updates tab list
    private fun initializeState(): Boolean {
        // A null rentalsInfo or a null list both end up as an empty list.
        tourTypeList =
            home.rentalsInfo?.tourTypeList?.map {
                RentalsTourType.create(it)
            } ?: listOf()

        // With no tour types the method logs, posts a failure event and returns false, so init
        // makes no fetch and sends no tracking.
        return if (tourTypeList.isNotEmpty()) {
            state = state.copy(
                tourTypeList = tourTypeList,
                selectedTourType = tourTypeList.first()
            )
            true
        } else {
            Logger.exception(Throwable("No available tour types"))
            postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(FailureType.NoTourTimesAvailable))
            false
        }
    }

    // Handles fetching tour date list for a given tour type
    private fun fetchTourDateTimes() {
        // First, check if have a cached value for this tour type and home.
        val cachedTourDateInfo = getCachedTourDateInfo()

        // A cache hit skips the request and clears isLoading, since a response still in flight
        // for another tour type no longer clears it.
        if (cachedTourDateInfo != null) {
            // We can just update state
            updateState(tourTypeList, cachedTourDateInfo)
            updateIsLoading(false)
        } else {
            // We need to fetch from source.
            updateIsLoading(true)

            // If any of these is missing, no request is made.
            val rentalsId = rentalsId ?: return
            val tourType = state.selectedTourType ?: return
            val rentApiTourType = tourType.rentApiType?.name ?: return

            // The first lambda handles a failed request and the second handles a successful
            // result.
            subscribeScoped(
                rentalsTourUseCase.getRentalsTourTimes(
                    rentalsId,
                    rentApiTourType
                ),
                {
                    Logger.exception(it)
                    postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(FailureType.NoTourTimesAvailable))
                    updateIsLoading(false)
                },
                {
                    // The cache key comes from the tour type of the request, not the one selected
                    // when the response arrives.
                    cacheTourDateInfo(tourType, it)
                    // If the user switched types while this request was in flight, the result is
                    // only cached. For example, an InPerson response arriving after VideoCall was
                    // picked leaves the screen and the loading flag to VideoCall's own request.
                    if (state.selectedTourType == tourType) {
                        updateState(tourTypeList, it)
                        updateIsLoading(false)
                    }
                }
            )
        }
    }

    private fun updateIsLoading(isLoading: Boolean) {
        state = state.copy(
            isLoading = isLoading
        )
    }

    /**
     * When no date has times, getInitialDatePicker has already posted a failure and the state is
     * left as it was.
     */
    private fun updateState(tourTypeList: List<RentalsTourType>, tourDateInfo: RentalsTourDateInfo) {
        val initialDatePicker = getInitialDatePicker(tourDateInfo.tourDateList)

        if (initialDatePicker != null) {
            state = state.copy(
                tourTypeList = tourTypeList,
                datePicker = initialDatePicker,
                footer = getEnabledFooter(initialDatePicker),
                disclaimer = tourDateInfo.disclaimer,
            )
        }
    }

    fun onTourTypeClick(tourType: RentalsTourType) {
        // Clicking the current tab again makes no fetch and sends no tracking.
        if (state.selectedTourType == tourType) {
            // No change. Do nothing.
            return
        }

        state = state.copy(
            selectedTourType = tourType
        )
        // User changed tour type. We need to fetch date time info.
        fetchTourDateTimes()
        // Runs after the state change, so tracking reports the newly selected type.
        handleTourTypeClickTracking()
    }

    fun onTourDateClick(uiDate: UiDate) {
        // Choosing a date resets the time to that date's first slot.
        val updatedDateTimePicker =
            state.datePicker.copy(selectedTourDate = uiDate, selectedTourTime = uiDate.timeList.firstOrNull())

        state = state.copy(
            datePicker = updatedDateTimePicker,
            footer = getEnabledFooter(updatedDateTimePicker)
        )

        val rentalsId = rentalsId ?: return
        tracker.onDateClicked(rentalsId, propertyId)
    }

    fun onDateItemScroll(isDecreasing: Boolean) {
        // Repeated scrolls in the same direction are ignored. For example, true then true sends
        // one event, while true then false sends two.
        if (isDecreasing == lastDateScrolledDirectionIsDecreasing) {
            // We have already sent this event.
            return
        }

        lastDateScrolledDirectionIsDecreasing = isDecreasing
        val rentalsId = rentalsId ?: return

        tracker.onDateScrolled(rentalsId, propertyId, !isDecreasing)
    }

    /**
     * The picker built by the UI replaces the stored one whole, and the footer is rebuilt from it.
     */
    fun onTourTimeClick(datePicker: DatePicker) {
        state = state.copy(
            datePicker = datePicker,
            footer = getEnabledFooter(datePicker)
        )

        val rentalsId = rentalsId ?: return
        tracker.onTimeClicked(rentalsId, propertyId)
    }

    fun onTimeItemScroll(isDecreasing: Boolean) {
        if (isDecreasing == lastTimeScrolledDirectionIsDecreasing) {
            // We have already sent this event.
            return
        }

        lastTimeScrolledDirectionIsDecreasing = isDecreasing
        val rentalsId = rentalsId ?: return

        tracker.onTimeScrolled(rentalsId, propertyId, isDecreasing)
    }

    fun onNavigateToUserInfo() {
        // Next is disabled right after the first tap, so further calls before coming back post no
        // more navigation events.
        if (!state.footer.isNextEnabled) {
            return
        }
        setIsNextEnabled(false)
        postEvent(RentalsTourUiCoordinator.Event.NavigateToUserInfo)

        val rentalsId = rentalsId ?: return
        tracker.onDateTimeSelectNextClicked(rentalsId, propertyId)
    }

    /**
     * Restores Next when the user returns from the following screen.
     */
    fun onNavigateBackFromSubsequentScreen() {
        setIsNextEnabled(true)
    }

    private fun setIsNextEnabled(isNextEnabled: Boolean) {
        state = state.copy(
            footer = state.footer.copy(
                isNextEnabled = isNextEnabled
            )
        )
    }

    /**
     * Builds the date, start and end footer rows. It keeps the other fields of the current footer
     * and always re-enables Next, so any date or time change makes Next available again. For
     * example, a 2:00 PM start gives "2:30 PM" as the end.
     */
    private fun getEnabledFooter(dateTimePicker: DatePicker): TourCheckoutFooter {
        val footerItems = mutableListOf<FooterItem>()
        val startDateTime = dateTimePicker.selectedTourTime?.localDateTime
        // The !! on selectedTourTime below depends on this check having passed.
        val endDateTime = startDateTime?.plusMinutes(TOUR_LENGTH_MINS) ?: throw IllegalStateException("selected dateTime is null")

        // Date
        footerItems.add(
            FooterItem(
                labelRes = R.string.footer_date,
                value = dateTimePicker.selectedTourDate?.formattedDate ?: ""
            )
        )

        // Time
        footerItems.add(
            FooterItem(
                labelRes = R.string.footer_start,
                value = dateTimePicker.selectedTourTime!!.formattedTime
            )
        )

        footerItems.add(
            FooterItem(
                labelRes = R.string.footer_end,
                value = footerTimeFormatter.format(endDateTime)
            )
        )

        return state.footer.copy(
            isNextEnabled = true,
            footerItems = footerItems
        )
    }

    /**
     * Selects the first date that has any times, and that date's first time, while keeping the
     * full list so dates without times still show. For example, [Mon with no times, Tue with 9:00
     * and 10:00] selects Tue at 9:00.
     */
    private fun getInitialDatePicker(tourDateList: List<UiDate>): DatePicker? {
        val datesWithAvailableTimes = tourDateList.filter {
            it.timeList.isNotEmpty()
        }

        return if (datesWithAvailableTimes.isEmpty()) {
            Logger.exception(Throwable("No available tour times in any days"))
            postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(FailureType.NoTourTimesAvailable))
            null
        } else {
            val initialDate = datesWithAvailableTimes.first()

            DatePicker(
                tourDateList = tourDateList,
                selectedTourDate = initialDate,
                selectedTourTime = initialDate.timeList.first()
            )
        }
    }

    /**
     * The key uses the type the request was made for, which may differ from the current selection.
     */
    private fun cacheTourDateInfo(tourType: RentalsTourType, tourDateTimeInfo: RentalsTourDateInfo) {
        val rentalsId = rentalsId ?: return
        val cacheKey = TourDateInfoCacheKey(rentalsId, tourType)
        tourDateInfoCache.set(cacheKey, tourDateTimeInfo)
    }

    /**
     * A missing selection or rentals id counts as a cache miss.
     */
    private fun getCachedTourDateInfo(): RentalsTourDateInfo? {
        val tourType = state.selectedTourType ?: return null
        val rentalsId = rentalsId ?: return null
        return tourDateInfoCache.get(TourDateInfoCacheKey(rentalsId, tourType))
    }

    // Handles tracking on initial state of the screen.
    // For example, ensures we know which tour types are available and are on screen.
    private fun handleInitialStateTracking() {
        // One viewed event is sent, then one impression for each of the three types that is
        // present in tourTypeList.
        tracker.onDateTimeSelectViewed()
        handleTourTypeImpression(RentalsTourType.InPerson, "in_person")
        handleTourTypeImpression(RentalsTourType.VideoCall, "video_tour")
        handleTourTypeImpression(RentalsTourType.SelfGuided, "self_guided")
    }

    private fun handleTourTypeImpression(rentalsTourType: RentalsTourType, target: String) {
        if (tourTypeList.contains(rentalsTourType)) {
            val rentalsId = rentalsId ?: return
            tracker.onTourTypeViewed(target, rentalsId, propertyId)
        }
    }

    private fun handleTourTypeClickTracking() {
        state.selectedTourType?.let { tourType ->
            val target = when (tourType) {
                RentalsTourType.InPerson -> "in_person"
                RentalsTourType.VideoCall -> "video_tour"
                RentalsTourType.SelfGuided -> "self_guided"
            }
            val rentalsId = rentalsId ?: return
            tracker.onTourTypeClicked(target, rentalsId, propertyId)
        }
    }

    companion object {
        /**
         * The lifetime of a tour date cache entry.
         */
        private const val CACHE_EXPIRATION_SEC: Long = 60

        // Length of a tour in mins.
        const val TOUR_LENGTH_MINS: Long = 30
    }
}
