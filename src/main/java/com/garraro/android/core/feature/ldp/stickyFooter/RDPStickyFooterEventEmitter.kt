/*
 * Passes sticky-footer actions from callers of emit to collectors of event, as one of three event
 * kinds: dial a number, start a tour flow, or open a contact box with its form state.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.core.model.homes.IHome
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import redfin.search.protos.ContactInfo

class RDPStickyFooterEventEmitter @Inject constructor() {
    /**
     * Created with no replay and no buffer, so an event sent while nothing collects is dropped and
     * never reaches later collectors.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event

    /**
     * Suspends until every current collector has received the event, since the flow has no buffer.
     */
    suspend fun emit(event: Event) {
        this._event.emit(event)
    }

    sealed class Event {
        data class LaunchDialer(val phoneNumber: String) : Event()
        data class LaunchRentalsTourFlow(val home: IHome, val contactInfo: ContactInfo) : Event()
        /**
         * Six fields have no default and must be given; startForm defaults to Default and
         * inquirySource to a fixed sticky-footer tag.
         */
        data class LaunchRentalContactBox(
            val isRequestATour: Boolean,
            val suggestedRentalsUserInfo: SuggestedRentalsUserInfo? = null,
            val contactInfo: ContactInfo,
            val propertyId: Long,
            val revenuePerLead: Double?,
            val buildingNameOrFloorPlanName: String? = null,
            val startForm: RentalContactStartForm = RentalContactStartForm.Default,
            val dateList: List<UiDate> = emptyList(),
            val selectedDateList: List<UiDate> = emptyList(),
            val message: String? = null,
            val preferredMoveInDate: LocalDate,
            val successfullySubmitted: Boolean = false,
            val isCommercialPaid: Boolean? = false,
            val isZillowRentalListing: Boolean,
            val feedOriginalSource: String? = "",
            val inquirySource: String = "RDP_STICKY_FOOTER_REQUEST_TOUR_MEDIA_BROWSER",
            val campaignId: String? = null
        ) : Event()

        /**
         * Chooses which step of the contact form opens first.
         */
        enum class RentalContactStartForm {
            Default,
            Name,
            Confirmation
        }
    }
}
