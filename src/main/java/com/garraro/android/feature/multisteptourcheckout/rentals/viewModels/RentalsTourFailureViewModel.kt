/*
 * Backs the rentals tour failure screen. It reads the home and contact info from saved navigation
 * state and throws at construction if either is missing, then logs a screen view through the
 * tracker in init. Calling load replaces the observable Compose state with texts chosen by failure
 * type. The close handler and the inquiry event builder reuse the same home and contact data, and
 * tracking runs only when the home has a rentals id.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourFailureState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.viewmodel.BaseViewModel

import javax.inject.Inject

import redfin.search.protos.ContactInfo

class RentalsTourFailureViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,

    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val tracker: RentalsTourTracker,
) : BaseViewModel(statsDUseCase) {

    /**
     * Read eagerly, so the view model cannot exist without a home stored under this key.
     */
    private val home = savedStateHandle.get<IHome>("RentalsTourFragment.HOME_KEY")
        ?: throw IllegalStateException("No home info for property")

    private val contactInfo = savedStateHandle.get<ContactInfo>("RentalsTourFragment.CONTACT_INFO_KEY")
        ?: throw IllegalStateException("No contact info for property")

    /**
     * Passing no type to load, or null, selects the generic contact-request-failed texts instead.
     */
    sealed class FailureType {
        object TourTimeUnavailable : FailureType()
        object NoTourTimesAvailable : FailureType()
    }

    /**
     * Backing Compose state, so readers of state recompose each time load assigns a new value.
     */
    private val stateHolder = mutableStateOf(RentalsTourFailureState())
    var state by stateHolder
        private set

    /**
     * Null when the home has no rentals info, which silently skips every tracker call below.
     */
    private val rentalsId: String? get() = home.rentalsInfo?.rentalsId
    private val propertyId: Long get() = home.propertyId

    init {
        handleScreenViewed()
    }

    /**
     * Each call builds a fresh state from defaults, so nothing from an earlier call carries over;
     * only NoTourTimesAvailable shows the contact box, with the agent phone passed through
     * PhoneNumberVisualTransformation and its displayed text kept.
     */
    fun load(failureType: FailureType? = null) {
        state = when (failureType) {
            is FailureType.TourTimeUnavailable -> RentalsTourFailureState(
                titleRes = R.string.rentals_tour_failure_time_unavailable_title,
                subtitleRes = R.string.rentals_tour_failure_time_unavailable_subtitle,
                buttonTextRes = R.string.rentals_tour_button_go_back,
            )

            is FailureType.NoTourTimesAvailable -> RentalsTourFailureState(
                titleRes = R.string.rentals_tour_failure_no_times_unavailable_title,
                subtitleRes = R.string.rentals_tour_failure_no_times_unavailable_subtitle,
                buttonTextRes = R.string.rentals_tour_button_request_a_tour,
                showContactBox = true,
                distributingAgentPhone = contactInfo.mobileAppPhone.value
                    .let { PhoneNumberVisualTransformation().filter(it) }
                    .let { it.text.text }
            )

            else -> RentalsTourFailureState(
                titleRes = R.string.rental_contact_request_failed_title,
                subtitleRes = R.string.rental_contact_request_failed_message,
            )
        }
    }

    /**
     * Runs once from init and reports the view as a confirmation-viewed event.
     */
    private fun handleScreenViewed() {
        rentalsId?.let { rentalsId ->
            tracker.onConfirmationViewed(
                rentalsId = rentalsId,
                propertyId = propertyId,
            )
        }
    }

    fun onCloseClick() {
        rentalsId?.let { rentalsId ->
            tracker.onConfirmationCloseClicked(
                rentalsId = rentalsId,
                propertyId = propertyId,
            )
        }
    }

    /**
     * Reuses the home and contact info read at construction, flagged as coming from tour checkout.
     */
    fun getLaunchRentalInquiryEvent(): ListingDetailsEventManager.Event.LaunchRentalContactBox {
        return getLaunchRentalInquiryEventUseCase(
            home = home,
            agentContactInfo = contactInfo,
            isFromTourCheckout = true,
        )
    }
}
