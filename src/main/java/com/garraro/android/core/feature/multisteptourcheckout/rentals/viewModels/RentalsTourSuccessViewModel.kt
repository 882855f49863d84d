/*
 * Builds the confirmation screen state for a booked rental tour and reports screen and button
 * events to the tour tracker. On construction it reads the home and contact info from the saved
 * state, throwing if either is missing. It then starts an asynchronous mobile config fetch and
 * reports the screen view. A later load call turns the home's rental info and the chosen date
 * picker into one state value. getCalendarEvent reads that state back, so load must run before the
 * calendar event is requested.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSuccessState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import redfin.search.protos.ContactInfo

class RentalsTourSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
    private val tracker: RentalsTourTracker
) : BaseViewModel() {
    /**
     * Set only when the config fetch succeeds; while it is null, load leaves the photo URL empty.
     */
    private var mobileConfig: MobileConfigV2? = null

    /**
     * Compose state holder, so each setState replaces the whole value and composables reading
     * state see the change.
     */
    private val stateHolder = mutableStateOf(RentalsTourSuccessState())
    val state: RentalsTourSuccessState get() = stateHolder.value

    /**
     * Construction throws IllegalStateException if no home was saved under this key.
     */
    private val home = savedStateHandle.get<IHome>("RentalsTourFragment.HOME_KEY")
        ?: error("No home info for property")

    /**
     * Read again on each access; null when the home has no rental info, and then every tracking
     * method below returns without reporting.
     */
    private val rentalsId get() = home.rentalsInfo?.rentalsId

    private val propertyId get() = home.propertyId

    private val contactInfo = savedStateHandle.get<ContactInfo>("RentalsTourFragment.CONTACT_INFO_KEY")
        ?: error("No contact info for property")

    init {
        fetchMobileConfig()
        handleScreenViewed()
    }

    private fun setState(state: RentalsTourSuccessState) {
        stateHolder.value = state
    }

    /**
     * The result arrives asynchronously, so a load that runs before success gets no photo; errors
     * are only logged and mobileConfig stays null.
     */
    private fun fetchMobileConfig() {
        mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(
            onError = Logger::exception,
            onSuccess = { mobileConfig = it }
        )
    }

    /**
     * Throws if the home has no rental info. The previous state is replaced entirely, so passing a
     * null datePicker drops any earlier tour time and makes getCalendarEvent fail.
     */
    fun load(datePicker: DatePicker?) {
        val propertyInfo = home.rentalsInfo ?: error("No rental info for property")

        val photo: DisplayLevelValue<String>? =
            mobileConfig?.let { visibilityHelper.getPrimaryPhotoUrl(home, ListingPhotoType.FULL_SIZE, it) }
        val primaryPhotoUrl = photo?.valueIfAccessible.orEmpty()

        val propertyTitle = propertyInfo.propertyName
        val address = RentalsInfo.getAddressString(home, visibilityHelper)
        val priceRange = RentalsInfo.getPriceRangeString(propertyInfo.rentPriceRange, resources)
        val bedRange = RentalsInfo.getBedRangeString(propertyInfo.bedRange, resources)
        val bathRange = RentalsInfo.getBathRangeString(propertyInfo.bathRange, resources)
        val sqFtRange = RentalsInfo.getSqFtRangeString(propertyInfo.sqFtRange, resources)
        val propertyTypeIndicator: PropertyTypeIndicator? = PropertyTypeIndicator.create(home, resources = resources)
        val phoneNumber = contactInfo.mobileAppPhone.value

        setState(
            RentalsTourSuccessState(
                propertyTitle,
                address,
                primaryPhotoUrl,
                priceRange,
                bedRange,
                bathRange,
                sqFtRange,
                propertyTypeIndicator,
                phoneNumber,
                datePicker
            )
        )
    }

    /**
     * Throws if no tour time is in state, or if the API string does not match the pattern.
     * Example: a start of 1,000,000 ms gives an end of 1,000,000 + 1,800,000 = 2,800,000 ms.
     */
    fun getCalendarEvent(): RentalsTourCalendarEvent {
        val apiTime = state.datePicker?.selectedTourTime?.apiStr
            ?: error("Selected tour time is invalid")
        val formatter = DateTimeFormatter.ofPattern(API_TOUR_DATE_FORMAT)
        val startTimeMs = ZonedDateTime.parse(apiTime, formatter).toInstant().toEpochMilli()
        // The calendar event ends 30 minutes after the tour starts
        val endTimeMs = startTimeMs + 30.minutes.inWholeMilliseconds
        return RentalsTourCalendarEvent(
            state.propertyTitle,
            startTimeMs,
            endTimeMs,
            state.propertyAddress
        )
    }

    /**
     * Runs once from init; nothing is reported when the home has no rentals id.
     */
    private fun handleScreenViewed() {
        val rId = rentalsId ?: return
        tracker.onConfirmationViewed(rId, propertyId, home.rentalsInfo?.isCommercialPaid, home.rentalsInfo?.revenuePerLead)
    }

    fun onCloseClick() {
        val rId = rentalsId ?: return
        tracker.onConfirmationCloseClicked(rId, propertyId, home.rentalsInfo?.revenuePerLead, home.rentalsInfo?.isCommercialPaid)
    }

    fun onAddToCalendarClick() {
        val rId = rentalsId ?: return
        tracker.onAddToCalendarClicked(rId, propertyId, home.rentalsInfo?.revenuePerLead, home.rentalsInfo?.isCommercialPaid)
    }

    /**
     * Unlike the other events, this one sends neither the revenue per lead nor the paid flag.
     */
    fun onReturnToSearchClick() {
        val rId = rentalsId ?: return
        tracker.onReturnToSearchClicked(rId, propertyId)
    }

    companion object {
        /**
         * XXX expects an offset such as Z or one with a colon; ZonedDateTime.parse needs this zone
         * part to succeed.
         */
        private const val API_TOUR_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
