/*
 * Builds the display state for the rental tour confirmation screen and reports the screen view and
 * button clicks to RentalsTourTracker. The home and contact info are read from SavedStateHandle at
 * construction, and init requests the mobile config. load later fills state from the home, that
 * config and the chosen DatePicker. calendarEvent reads the selected time from that state, so it
 * only works after load has received a DatePicker with a selected tour time.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSuccessState
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.model.homes.rentals.RentalsInfo
import com.garraro.android.util.StringResolver
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.viewmodel.BaseViewModel

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import redfin.search.protos.ContactInfo

class RentalsTourSuccessViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val stringResolver: StringResolver,
    private val tracker: RentalsTourTracker,
) : BaseViewModel(statsDUseCase) {

    /**
     * Stays null until getCurrentMobileConfig reports success. Errors are only logged, so it can
     * stay null for the whole life of the view model.
     */
    private var mobileConfig: MobileConfigV2? = null

    /**
     * Compose snapshot state, so composables that read state recompose each time load assigns a
     * new RentalsTourSuccessState.
     */
    private val stateDelegate = mutableStateOf(RentalsTourSuccessState())

    var state: RentalsTourSuccessState
        get() = stateDelegate.value
        private set(value) {
            stateDelegate.value = value
        }

    /**
     * Read during construction. A missing HOME_KEY entry makes construction itself fail with
     * IllegalStateException instead of failing later.
     */
    private val home: IHome = savedStateHandle["RentalsTourFragment.HOME_KEY"]
        ?: throw IllegalStateException("No home info for property")

    /**
     * Null when the home has no rentalsInfo. In that case every tracker call in this class is
     * skipped.
     */
    private val rentalsId: String?
        get() = home.rentalsInfo?.rentalsId

    private val propertyId: Long
        get() = home.propertyId


    private val contactInfo: ContactInfo =
        savedStateHandle["RentalsTourFragment.CONTACT_INFO_KEY"]
            ?: throw IllegalStateException("No contact info for property")


    private fun fetchMobileConfig() {
        mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(
            onError = Logger::exception,
            onSuccess = { mobileConfig = it },
        )
    }

    /**
     * Must stay below the home and contactInfo initializers. Kotlin runs initializers and init
     * blocks in declaration order, and handleScreenViewed reads home.
     */
    init {
        fetchMobileConfig()
        handleScreenViewed()
    }


    /**
     * Recomputed from the current state on each read. It throws if there is no DatePicker, no
     * selected tour time, or the time has no apiStr.
     */
    val calendarEvent: RentalsTourCalendarEvent
        get() {
            val datePicker = state.datePicker

            val selectedTime: UiTime = datePicker?.selectedTourTime
                ?: throw IllegalStateException("Selected tour time is invalid")

            val startMilis =
                selectedTime.apiStr?.let {
                    // apiStr must match API_TOUR_DATE_FORMAT, including its offset, or parse
                    // throws DateTimeParseException. Because the offset is applied, the resulting
                    // epoch millis are absolute.
                    ZonedDateTime.parse(it, DateTimeFormatter.ofPattern(API_TOUR_DATE_FORMAT))
                        .toInstant().toEpochMilli()
                } ?: throw java.lang.IllegalStateException("Selected tour time is invalid")

            // Calendar entries span 30 minutes from the tour start
            val endMils = startMilis + 30L.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

            // Example: a start of 1,000,000 ms gives an end of 2,800,000 ms, since 30 minutes is
            // 1,800,000 ms.
            return RentalsTourCalendarEvent(
                title = state.propertyTitle,
                startMillis = startMilis,
                endMillis = endMils,
                address = state.propertyAddress,
            )
        }


    /**
     * Replaces the whole state instead of merging, so passing a null datePicker clears any earlier
     * selection. Throws if the home has no rentalsInfo.
     */
    fun load(datePicker: DatePicker?) {
        val rentalsInfo = home.rentalsInfo
            ?: throw IllegalStateException("No rental info for property")

        // Falls back to an empty string in two cases: mobileConfig has not arrived yet, or no
        // accessible primary photo URL is found.
        val imageUrl = mobileConfig?.let {
            val url = visibilityHelper.getPrimaryPhotoUrl(
                home,
                photoType = ListingPhotoType.FULL_SIZE,
                mobileConfig = it,
            )?.valueIfAccessible
            url ?: ""
        } ?: ""

        state = RentalsTourSuccessState(
            propertyTitle = rentalsInfo.propertyName,
            propertyAddress = RentalsInfo.getAddressString(home, visibilityHelper),
            imageUrl = imageUrl,
            priceRange = RentalsInfo.getPriceRangeString(
                home,
                rentalsInfo.rentPriceRange,
                stringResolver,
            ),
            bedRange = RentalsInfo.getBedRangeString(rentalsInfo.bedRange, stringResolver),
            bathRange = RentalsInfo.getBathRangeString(rentalsInfo.bathRange, stringResolver),
            sqFtRange = RentalsInfo.getSqFtRangeString(rentalsInfo.sqFtRange, stringResolver),
            propertyType = PropertyTypeIndicator.create(
                home,
                stringResolver = stringResolver,
            ),
            propertyContactNumber = contactInfo.mobileAppPhone.value,
            datePicker = datePicker,
        )
    }


    /**
     * Called once from init, so the confirmation view is reported when the view model is created,
     * not when load runs.
     */
    private fun handleScreenViewed() {
        rentalsId?.let { tracker.onConfirmationViewed(it, propertyId) }
    }

    fun onCloseClick() {
        rentalsId?.let { tracker.onConfirmationCloseClicked(it, propertyId) }
    }

    fun onAddToCalendarClick() {
        rentalsId?.let { tracker.onAddToCalendarClicked(it, propertyId) }
    }

    fun onReturnToSearchClick() {
        rentalsId?.let { tracker.onReturnToSearchClicked(it, propertyId) }
    }

    companion object {
        /**
         * XXX parses either a Z suffix or a numeric offset such as +hh:mm.
         */
        private const val API_TOUR_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
