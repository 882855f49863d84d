/*
 * Backs the floor plan details screen by reading the floor plan, phone number and schedule from
 * saved state and two feature flags from the bouncer. It combines them with the home's rentals
 * info into one Compose-observable state built once at construction. User actions either log
 * tracking or post one-shot events (share sheet, dialer, fees activity) through a private
 * processor, which is exposed only as a read-only LiveEvent. Construction throws if any of the
 * three saved-state entries is absent.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.domain.ShareHomeUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.GetRentalFeesCtaUseCase
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import javax.inject.Inject

class FloorPlanDetailsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val home: IHome,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val tracker: ListingDetailsTracker,
    getRentalFeesCta: GetRentalFeesCtaUseCase,
    bouncer: Bouncer,
) : BaseViewModel(), FloorPlanDetailsUiHandler {

    /**
     * error() throws IllegalStateException, so a missing entry fails view model creation instead
     * of yielding a null floor plan.
     */
    private val floorPlan: FloorPlan =
        savedState.get<FloorPlan>("FloorPlanDetailsFragment.FLOOR_PLAN_KEY")
            ?: error("No floor plan provided")
    private val propertyName: String? = home.rentalsInfo?.propertyName

    private val phoneNumber: String = savedState.get<String>("FloorPlanDetailsFragment.PROPERTY_PHONE_NUMBER_KEY")
            ?: error("No phone number provided")

    private val schedule: String = savedState.get<String>("FloorPlanDetailsFragment.PROPERTY_SCHEDULE_KEY")
        ?: error("No schedule provided")

    private val isRentalFeesFeatureOn = bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)
    private val isRentalFeesCalculatorEnabled =  bouncer.isOn(Feature.ANDROID_ZILLOW_RENTAL_FEE_CALCULATOR)

    /**
     * A getter, so it re-reads rentalsInfo on each access; a null rentalsInfo counts as false.
     */
    private val isZillowHome: Boolean get() = home.rentalsInfo?.feedOriginalSource == "ZILLOW"

    /**
     * Must stay below the fields it reads, because Kotlin runs property initializers in
     * declaration order and earlier fields would otherwise still be unset here.
     */
    private val stateHolder = mutableStateOf(
        FloorPlanDetailsState(
            floorPlan = floorPlan,
            propertyName = propertyName,
            phoneNumber = phoneNumber,
            schedule = schedule,
            formattedPhoneNumberString = formatPhoneNumber(phoneNumber),
            isRentalFeesFeatureOn = isRentalFeesFeatureOn,
            isTotalPrice = home.rentalsInfo?.isTotalPrice ?: false,
            isInTotalPriceState = home.rentalsInfo?.isInTotalPriceState ?: false,
            rentalFeesCta = getRentalFeesCta(
                isRentalFeesFeatureOn,
                isRentalFeesCalculatorEnabled,
                home.rentalsInfo?.isInTotalPriceState ?: false,
                home.rentalsInfo?.isTotalPrice ?: false,
                isZillowHome
            ),
        )
    )
    /**
     * Delegating to the MutableState lets Compose readers recompose whenever the holder's value is
     * replaced.
     */
    var state: FloorPlanDetailsState by stateHolder
        private set

    private val _event = LiveEventProcessor<ListingDetailsEventManager.Event>()
    val event: LiveEvent<ListingDetailsEventManager.Event> = _event.asLiveEvent()

    fun onShareClick() {
        // Each emitted share intent becomes a ShowShareSheet event for the UI to open.
        shareHomeUseCase.getShareHomeLinkIntentObservable(home).subscribeScoped {
            _event.postEvent(ListingDetailsEventManager.Event.ShowShareSheet(intent = it))
        }
    }

    fun onClose() {
        // The contact method is sent as the fixed string "phone", and the rentals id may be null.
        tracker.trackFloorPlanModalCloseButtonClick(home.rentalsInfo?.rentalsId, home.propertyId, "phone", floorPlan.unitTypeID)
    }

    /**
     * Keeps only digits and formats exactly ten of them as a local number: "555.123.4567" becomes
     * "(555) 123-4567", while "+1 555 123 4567" has eleven digits and comes back as "15551234567".
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        val cleanString = phoneNumber.filter { it.isDigit() }
        return if (cleanString.length == 10) {
            with (cleanString) {
                "(${substring(0, 3)}) ${substring(3, 6)}-${substring(6)}"
            }
        } else {
            cleanString
        }
    }

    override fun onPhoneNumberClick(phoneNumber: String) {
        // An empty number posts nothing, so the dialer never opens blank.
        if (phoneNumber.isNotEmpty()) {
            _event.postEvent(
                ListingDetailsEventManager.Event.LaunchDialer(phoneNumber = phoneNumber)
            )
        }
    }

    override fun launchRentalFeesCalculator() {
        val rentalsId = home.rentalsInfo?.rentalsId
        // Null, empty or whitespace-only rentals ids post no event.
        if (!rentalsId.isNullOrBlank()) {
            _event.postEvent(ListingDetailsEventManager.Event.LaunchRentalFeesActivity(rentalsId))
        }
    }
}
