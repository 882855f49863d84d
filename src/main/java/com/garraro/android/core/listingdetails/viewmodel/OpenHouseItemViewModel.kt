/*
 * Builds the UI state for a listing's open-house section and turns the section's clicks into
 * tracking calls and events on the event manager. The first non-null home from the LDP state
 * holder creates one OpenHouseViewModel, whose LiveData state is observed. A second collector on
 * the same state holder supplies date-picker data. The section item is rebuilt only once both an
 * open-house state and date-picker data have arrived, so either can come first. Flags and counters
 * kept in fields carry over between rebuilds, and onCleared removes the forever-observer.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.CollectionUtils
import com.garraro.android.core.R
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.SaveOpenHouseUseCase
import com.garraro.android.core.domain.tourCheckout.GetLikelyUnderContractTypeUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseState.Hidden
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseState.Loaded
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseState.Loading
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.openhouses.OpenHouseListItem
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.view.AddToOpenHouseView
import com.garraro.android.core.viewmodel.home.OpenHouseViewModel
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Instant
import java.time.ZonedDateTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewModel for the OpenHouse composable, which displays the Open house information and the Open house tours section.
 * Coordinates state from the [LDPStateHolder] with the [OpenHouseViewModel] to simplify UI state.
 *
 * Emits UI events through [eventManager].
 */
class OpenHouseItemViewModel @Inject constructor(
    private val openHouseViewModelFactory: OpenHouseViewModel.Factory,
    private val ldpStateHolder: LDPStateHolder,
    private val loginManager: LoginManager,
    private val visibilityHelper: VisibilityHelper,
    private val eventManager: ListingDetailsEventManager,
    private val saveOpenHouseUseCase: SaveOpenHouseUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val getLikelyUnderContractTypeUseCase: GetLikelyUnderContractTypeUseCase,
    private val builderUseCase: BuilderUseCase,
    private val listingDetailsTracker: ListingDetailsTracker,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), ListingDetailsItemViewModel<OpenHouseState>, OpenHouseUiHandler {
    /**
     * App-wide state: its open-house list items are read when building the item and replaced after
     * a successful save.
     */
    private val appState = getDependency().appState

    /**
     * Compose state holder, so composables reading item recompose whenever setItem replaces the
     * value; the section shows Loading until both inputs arrive.
     */
    private val itemState = mutableStateOf<OpenHouseState>(Loading)
    override val item: OpenHouseState
        get() = itemState.value

    private fun setItem(item: OpenHouseState) {
        itemState.value = item
    }

    /**
     * Created once, for the first home, in initializeWithHome; it stays null until then.
     */
    private var openHouseViewModel: OpenHouseViewModel? = null
    /**
     * Set from the home flow; onImpression, the click handlers and initializeItem read it, and
     * reading it before the first home arrives throws.
     */
    override lateinit var home: IHome

    /**
     * These two flags gate initializeItem; it builds a Loaded item only when both are true.
     */
    private var dataReceived = false
    private var datePickerDataReceived = false
    /**
     * Once set to true this flag is never set back to false here, so later rebuilds keep reporting
     * an open house today.
     */
    private var hasOpenHouseToday = false
    /**
     * Kept between rebuilds: when the section shows the tour CTA and there are no open houses,
     * this keeps its previous value, starting at 0.
     */
    private var numHouses = 0

    private var currentState: OpenHouseViewModel.State? = null
    private var datePickerData: DatePickerData? = null

    /**
     * The user's radio-button choice; it is stored in a field so that a later rebuild of the item
     * keeps it.
     */
    private var isVideoTour = false

    private var isInitialized = false

    /**
     * Stays false until the builder-experience lookup started in initializeWithHome emits.
     */
    private var isZillowBuilderExperience = false
    private var isUserBlocked = false

    /**
     * Held in a field so that the same Observer instance can be removed in onCleared.
     */
    private val observeOpenHouseState = Observer<OpenHouseViewModel.State> {
        onReceiveOpenHouseInfo(it)
    }

    init {
        // distinctUntilChanged skips re-emissions of an equal home, so home is reassigned only
        // when the home actually changes.
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home ->
                    // initialize after receiving the first home object.
                    this@OpenHouseItemViewModel.home = home
                    // Later, different homes update the home field but do not create a second
                    // OpenHouseViewModel.
                    if (!isInitialized) {
                        initializeWithHome(home)
                        isInitialized = true
                    }
                }
        }

        // Runs in parallel with the home collector, so date-picker data may arrive before the home
        // or the open-house state.
        observeLdpStateHolder()
    }

    @VisibleForTesting
    fun initializeWithHome(home: IHome) {
        // The factory builds a model bound to this home, and init() is called on it before its
        // state is observed.
        val model = openHouseViewModelFactory.create(home)
        openHouseViewModel = model
        model.init()

        // observeForever is not tied to any lifecycle, which is why onCleared has to remove this
        // observer.
        model.state.observeForever(observeOpenHouseState)
        // The builder-experience lookup is added to the shared composite disposable. A missing
        // listingId is sent as 0, and the result is delivered on the main thread.
        compositeDisposable.add(
            builderUseCase.getIsZillowBuilderLeadExperience(
                home.propertyId,
                home.listingId ?: 0,
                AnalyticsDetailsPageType.getPageTypeForHome(home, loginManager.getUserAccessLevel()).detailsPageType
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isZillowBuilderExperience = it
                }
        )
    }

    override fun onCleared() {
        // Without this removal the OpenHouseViewModel's LiveData would keep a reference to this
        // view model after it is cleared.
        openHouseViewModel?.state?.removeObserver(observeOpenHouseState)
        super.onCleared()
    }

    private fun observeLdpStateHolder() {
        viewModelScope.launch {
            ldpStateHolder.state.collect {
                val tourInsightsInfo = it.tourInsightsInfo
                // Emissions with no date-picker data are skipped entirely, including the
                // blocked-user update below.
                val datePickerData = it.datePickerData ?: return@collect

                onReceiveDatePickerData(datePickerData)
                // When there is no tour insight info, the user is treated as not blocked from
                // touring.
                isUserBlocked = tourInsightsInfo?.isBlockedFromTouring ?: false
            }
        }
    }

    /**
     * Any state marks open-house data as received. Loading shows the spinner and leaves
     * currentState untouched; any other state is stored and used only once date-picker data is
     * present.
     */
    private fun onReceiveOpenHouseInfo(data: OpenHouseViewModel.State) {
        dataReceived = true
        if (data is OpenHouseViewModel.State.Loading) {
            setItem(Loading)
        } else {
            currentState = data
            if (datePickerDataReceived) initializeItem()
        }
    }

    @VisibleForTesting
    fun onReceiveDatePickerData(data: DatePickerData) {
        datePickerData = data
        datePickerDataReceived = true
        if (dataReceived && currentState != null) initializeItem()
    }

    private fun initializeItem() {
        // Defensive gate: with either input missing, the section shows Loading.
        if (!dataReceived || !datePickerDataReceived) setItem(Loading)
        else {
            // Only the TraditionalOpenHouse state provides a list; any other non-Loading state
            // leaves openHouses null.
            val openHouses = (currentState as? OpenHouseViewModel.State.TraditionalOpenHouse)?.openHouses
            val timeZone = home.timeZone

            // With at least one listed open house, the count is the list size. With none and no
            // tour CTA, the section is hidden unless the home itself reports an open house, which
            // is then counted as one.
            if (openHouses?.isNotEmpty() == true) {
                numHouses = openHouses.count()
            } else if (!shouldShowOpenHouseTourCTA()) {
                // If there are 0 open houses and tours are not available, there is nothing to be rendered.
                if (!visibilityHelper.hasOpenHouse(home)) {
                    setItem(Hidden)
                    return
                } else {
                    val start =
                        home.openHouseStartTime?.let { Date(it.toEpochMilli()) } ?: Date()
                    // Compares the day of the year of the start time, taken in the home's time
                    // zone, with the day of the year of now in the system default zone.
                    if (ZonedDateTime.ofInstant(Instant.ofEpochMilli(start.time), timeZone).dayOfYear ==
                        ZonedDateTime.now().dayOfYear && !hasOpenHouseToday
                    ) {
                        hasOpenHouseToday = true
                    }
                    numHouses = 1
                }
            }

            // Each listed open house starting on today's day of the year sets the flag; a null
            // list skips this loop.
            openHouses?.forEach {
                if (ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.startTime.time), timeZone).dayOfYear ==
                    ZonedDateTime.now().dayOfYear && !hasOpenHouseToday
                ) {
                    hasOpenHouseToday = true
                }
            }

            val isInPersonDisabled = datePickerData?.isInPersonTourDisabled == true

            // Worked example: if in-person tours are disabled, the item reports a video tour even
            // when the user chose in person.
            val onlyVideoTourIsAvailable = isVideoTour || isInPersonDisabled
            // Any exception while assembling Loaded, including from the helper lookups, is logged
            // and the section is hidden.
            try {
                setItem(
                    Loaded(
                        listingId = home.listingId ?: 0,
                        numHouses = numHouses,
                        openHouses = openHouses,
                        openHouseListItems = getOpenHouseListItemForHome(home),
                        shouldShowOpenHouseTourCTA = shouldShowOpenHouseTourCTA(),
                        datePickerData = datePickerData,
                        startTime = home.openHouseStartTime?.let { Date(it.toEpochMilli()) } ?: Date(),
                        endTime = home.openHouseEndTime?.let { Date(it.toEpochMilli()) } ?: Date(),
                        timeZone = home.timeZone,
                        hasOpenHouseToday = hasOpenHouseToday,
                        isVideoTour = onlyVideoTourIsAvailable,
                        isInPersonTourDisabled = isInPersonDisabled,
                    )
                )
            } catch (d: Exception) {
                Logger.exception(LOG_TAG, "Failed to create OpenHouseState.Loaded", d)
                setItem(Hidden)
            }
        }
    }

    /**
     * Both impression events share one parameter map that carries the current open-house count as
     * a string.
     */
    override fun onImpression() {
        val riftParams = RiftUtil.getHomeParams(home)
        riftParams[RIFT_PARAM_OPEN_HOUSE_COUNT] = numHouses.toString()
        listingDetailsTracker.trackOpenHouseImpression(riftParams)
        listingDetailsTracker.trackSaveToOpenHouseImpression(riftParams)
    }

    private fun shouldShowOpenHouseTourCTA(): Boolean {
        // The tour CTA appears only when every condition holds. Without date-picker data it is
        // false, and a null or empty existingTours list counts as empty.
        return datePickerData?.let {
            it.tourDays != null &&
                !it.isRequestingPartnerAgent &&
                !it.isFirstTimeTourerWithUnconfirmedTour &&
                it.isDatepickerShown &&
                !isUserBlocked &&
                CollectionUtils.isEmpty(it.existingTours)
        } ?: false
    }

    private fun getOpenHouseListItemForHome(home: IHome): List<OpenHouseListItem> {
        // Keeps app-wide entries whose home listingId equals this home's listingId. Null ids on
        // either side never match, and a null list gives an empty result.
        return appState.openHouseListItems?.mapNotNull { openHouseListItemTuple ->
            if (openHouseListItemTuple.corgiHome?.listingId != null &&
                home.listingId != null &&
                openHouseListItemTuple.corgiHome?.listingId == home.listingId
            ) openHouseListItemTuple.openHouseListItem
            else null
        } ?: listOf()
    }

    /* OpenHouseUiHandler implementation */

    override fun onTourTypeRadioButtonChanged(isVideo: Boolean) {
        // Stored even when the item is not Loaded, so the next rebuild picks up the choice.
        this.isVideoTour = isVideo
        (item as? Loaded)?.let {
            setItem(
                it.copy(
                    isVideoTour = isVideo
                )
            )
        }
    }

    override fun onDisabledInPersonTourRadioButtonClicked() {
        // Only shows an explanatory dialog; the tour type does not change.
        eventManager.emitEvent(
            Event.ShowAlertDialog(
                R.string.video_tours_only,
                R.string.video_tours_only_message
            )
        )
    }

    override fun onScheduleTourCtaClicked() {
        val riftParams = RiftUtil.getHomeParams(home)
        // The tour type sent to tracking comes from the radio-button field, not from the item's
        // isVideoTour.
        riftParams[RIFT_PARAM_TOUR_TYPE] = if (isVideoTour) RIFT_PARAM_TOUR_TYPE_VIDEO else RIFT_PARAM_TOUR_TYPE_IN_PERSON
        listingDetailsTracker.onScheduleTourCtaClicked(riftParams)
        launchTourHome()
    }

    override fun onScheduleTourTimeTileClicked(tourTime: TourTime, zonedDateTime: ZonedDateTime) {
        val riftParams = RiftUtil.getHomeParams(home)
        riftParams[RIFT_PARAM_TOUR_TYPE] = if (isVideoTour) RIFT_PARAM_TOUR_TYPE_VIDEO else RIFT_PARAM_TOUR_TYPE_IN_PERSON
        // The selected tile is reported as epoch milliseconds, together with the home's time zone
        // as a string.
        riftParams[RIFT_PARAM_TIME_TILE_SELECTED] = tourTime.date.toEpochMilli().toString()
        riftParams[RIFT_PARAM_TIME_TILE_SELECTED_TIME_ZONE] = home.timeZone.toString()
        listingDetailsTracker.onScheduleTourTimeTileClicked(riftParams)
        // Passes the tapped time so the tour flow can preselect it.
        launchTourHome(zonedDateTime)
    }

    override fun onScheduleTourMoreTimesClicked() {
        val riftParams = RiftUtil.getHomeParams(home)
        riftParams[RIFT_PARAM_TOUR_TYPE] = if (isVideoTour) RIFT_PARAM_TOUR_TYPE_VIDEO else RIFT_PARAM_TOUR_TYPE_IN_PERSON
        listingDetailsTracker.onScheduleTourMoreTimesClicked(riftParams)
        launchTourHome()
    }

    /**
     * No event is emitted unless the item is Loaded. The same ZonedDateTime fills both the
     * selected day and time, and it is null for the CTA and "more times" paths.
     */
    private fun launchTourHome(zonedDateTime: ZonedDateTime? = null) {
        (item as? Loaded)?.let {
            eventManager.emitEvent(
                Event.LaunchTourHome(
                    home = home,
                    inquirySource = InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA,
                    selectedDay = zonedDateTime,
                    selectedTime = zonedDateTime,
                    isVideoTour = it.isVideoTour,
                    isLikelyUnderContractType = getLikelyUnderContractTypeUseCase(datePickerData),
                    isZillowBuilderExperience = isZillowBuilderExperience
                )
            )
        }
    }

    /**
     * The impression is tracked even for a null view, but with a null view no event is emitted.
     */
    override fun onAddToOHSPressed(view: AddToOpenHouseView?) {
        listingDetailsTracker.onAddToOHSPressedImpression()

        view?.apply {
            // Disabling the view blocks repeated taps until a callback re-enables it. The event
            // carries a lambda that the event handler runs.
            this.isEnabled = false
            eventManager.emitEvent(
                Event.AddToOpenHouseSchedule {
                    saveToOpenHouseSchedule(
                        listingId = home.listingId ?: 0L,
                        startTime = (view.startTime.time),
                        endTime = (view.endTime.time),
                        successCallback = { searchResult ->
                            appState.setFutureOpenHouseListItems(searchResult.openHouseList ?: listOf())
                            view.isEnabled = true
                            view.showOpenHouseAdded()
                            val source = if (loginManager.currentLogin == null) { "require_login" } else { "submit" }

                            val riftParams = RiftUtil.getHomeParams(home)
                            listingDetailsTracker.trackAddToOpenHouseScheduleImpression(riftParams, source)
                        },
                        errorCallback = {
                            Logger.exception(it)
                            eventManager.emitEvent(Event.ShowNetworkError(it, "save this open house"))
                            view.isEnabled = true
                        }
                    )
                }
            )
        }
    }

    private fun saveToOpenHouseSchedule(
        listingId: Long,
        startTime: Long,
        endTime: Long,
        successCallback: (OpenHouseListSearchResult) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        // With no current login nothing is saved and neither callback runs.
        if (loginManager.currentLogin != null) {
            // The subscription is made inside an IO coroutine, and the callbacks are not moved to
            // the main thread here.
            viewModelScope.launch(Dispatchers.IO) {
                saveOpenHouseUseCase.saveOpenHouse(listingId, startTime, endTime)
                    .subscribeBy(
                        onError = errorCallback,
                        onSuccess = successCallback
                    )
            }
        }
    }

    override fun onViewSchedulePressed(view: AddToOpenHouseView?) {
        listingDetailsTracker.trackOpenHouseViewScheduleImpression()
        // Opens the open-house schedule for this home's property id.
        eventManager.emitEvent(Event.LaunchOpenHouseSchedule(home.propertyId))
    }

    /**
     * Emits a calendar event for the view's time window. The title is "street, city-state-zip",
     * and the description has the form "price, 3 Beds/2 Baths, 1500 sqft", followed by a URL line,
     * with "-" for any missing figure.
     */
    override fun onSaveToCalendarPressed(view: AddToOpenHouseView?) {
        view?.apply {
            val startTime = view.startTime.time
            val endTime = view.endTime.time
            val streetAddressForDisplay = visibilityHelper.getStreetAddressForDisplay(home)
            val title = "$streetAddressForDisplay, ${visibilityHelper.getCityStateZip(home)}"

            val str = StringBuilder(50)
            val beds = visibilityHelper.getBeds(home)
            val baths = visibilityHelper.getBaths(home)
            // The square-footage value is cast to a nullable Long, so a null value prints as "-".
            val sqftD = visibilityHelper.getSqFtDisplay(home).valueIfAccessible as Long?
            val listingUrl = Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.webServer)
                .path(home.url)
                .toString()
            str.append(visibilityHelper.getPriceDisplay(home, false))
                .append(", ")
                .append(beds?.toString() ?: "-")
                .append(" Beds/")
                .append(baths?.toString() ?: "-")
                .append(" Baths, ")
                .append(sqftD?.toString() ?: "-")
                .append(" sqft")
                .append("\nURL: ")
                .append(listingUrl)

            // The non-null assertion throws if the display street address is null.
            eventManager.emitEvent(
                Event.SaveToCalendar(
                    streetAddressForDisplay!!,
                    title,
                    str.toString(),
                    startTime,
                    endTime
                )
            )
        }
    }

    /**
     * Keys and values used in the analytics parameter maps.
     */
    companion object {
        private const val LOG_TAG = "OpenHouseItemViewModel"
        private const val RIFT_PARAM_OPEN_HOUSE_COUNT = "open_house_count"
        private const val RIFT_PARAM_TOUR_TYPE = "tour_type"
        private const val RIFT_PARAM_TOUR_TYPE_VIDEO = "video_tour"
        private const val RIFT_PARAM_TOUR_TYPE_IN_PERSON = "in_person"
        private const val RIFT_PARAM_TIME_TILE_SELECTED = "time_tile_selected"
        private const val RIFT_PARAM_TIME_TILE_SELECTED_TIME_ZONE = "time_tile_selected_time_zone"
    }
}
