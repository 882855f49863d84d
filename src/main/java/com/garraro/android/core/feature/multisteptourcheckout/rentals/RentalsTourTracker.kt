/*
 * Reports impressions and clicks from a multi-step tour scheduling checkout to one
 * TrackingController, built once per instance with a fixed page name. Each public method sends
 * exactly one event. It sets a section, an optional target and a string-to-string params map
 * inside the controller's trackImpression or trackClick builder block. The nested Section, Target
 * and Details objects hold the shared string names used in those events. No state is kept besides
 * the controller, so callers decide when and in what order each method fires.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * The injected factory is used once, at construction, to build trackingController; it is not kept.
 */
class RentalsTourTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * Values sent as the event's section; every method below uses exactly one of these.
     */
    object Section {
        const val RENTAL_TOURS = "rental_tours"
        const val DATE_TIME_SELECT = "date_time_select"
        const val CONTACT_INFO = "contact_info"
        const val HAVE_WE_MET = "have_we_met"
        const val CONFIRMATION = "confirmation"
    }

    /**
     * Values sent as the event's target. The emitted string is what analytics receives, so
     * ADD_TO_CALENDAR goes out as "ics_calendar_link", not as its constant name.
     */
    object Target {
        const val IN_PERSON = "in_person"
        const val VIDEO_TOUR = "video_tour"
        const val SELF_GUIDED = "self_guided"
        const val DATE_PICKER = "date_picker"
        const val DATE_PICKER_LEFT_SCROLL = "date_picker_left_scroll"
        const val DATE_PICKER_RIGHT_SCROLL = "date_picker_right_scroll"
        const val TIME_PICKER = "time_picker"
        const val TIME_PICKER_LEFT_SCROLL = "time_picker_left_scroll"
        const val TIME_PICKER_RIGHT_SCROLL = "time_picker_right_scroll"
        const val NEXT_BUTTON = "next_button"
        const val SUBMIT_BUTTON = "submit_button"
        const val CLOSE_BUTTON = "close_button"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_BUTTON = "sign_in_button"
        const val ADD_TO_CALENDAR = "ics_calendar_link"
        const val RETURN_TO_SEARCH = "return_to_search"
        const val SIGN_IN = "sign_in"
    }

    /**
     * Keys of the params map. The map is String to String, so every number or boolean is converted
     * with toString before it is sent.
     */
    object Details {
        const val RENTAL_ID: String = "rental_id"
        const val PROPERTY_ID: String = "property_id"
        const val REVENUE_PER_LEAD: String = "rentals_revenue_per_lead"
        const val INQUIRY_SOURCE_ID: String = "inquiry_source_id"
        const val FEED_ORIGINAL_SOURCE: String = "feed_original_source"
        const val IS_COMMERCIAL_PAID = "is_commercial_paid"
    }

    companion object {
        const val PAGE_NAME = "rental_tour_checkout"
        /**
         * This is the value sent under the key Details.INQUIRY_SOURCE_ID. Inside the builder
         * blocks, the unqualified name INQUIRY_SOURCE_ID resolves to this constant, so the pair
         * reads key-to-value even though both share a name.
         */
        const val INQUIRY_SOURCE_ID = "RDP_STICKY_FOOTER_SCHEDULE_TOUR"
    }

    /**
     * The lambda supplies PAGE_NAME as the page for events from this controller; only
     * onContactInfoSubmitClicked sets page itself.
     */
    private val trackingController = factory.create { PAGE_NAME }

    // # Tour type picker

    fun onDateTimeSelectViewed() {
        // Sends a section-only impression with no target or params.
        trackingController.trackImpression {
            section = Section.DATE_TIME_SELECT
        }
    }

    /**
     * The target is passed through unchanged, so the caller picks the tour-type value, for example
     * Target.IN_PERSON.
     */
    fun onTourTypeViewed(target: String, rentalsId: String, propertyId: Long) {
        trackingController.trackImpression {
            section = Section.DATE_TIME_SELECT
            // The this. qualifier is required here because the parameter target shadows the
            // builder property, and a function parameter cannot be assigned to.
            this.target = target
            // propertyId is sent as text, for example 12345L becomes "12345".
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    fun onTourTypeClicked(target: String, rentalsId: String, propertyId: Long) {
        trackingController.trackClick {
            section = Section.DATE_TIME_SELECT
            this.target = target
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    // # Date/time selection

    fun onDateClicked(rentalsId: String, propertyId: Long) {
        trackingController.trackClick {
            section = Section.DATE_TIME_SELECT
            target = Target.DATE_PICKER
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    fun onDateScrolled(rentalsId: String, propertyId: Long, isScrolledLeft: Boolean) {
        // true maps to the left-scroll target and false to right; one event is sent per call, not
        // per item scrolled.
        val direction = if (isScrolledLeft) {
            Target.DATE_PICKER_LEFT_SCROLL
        } else {
            Target.DATE_PICKER_RIGHT_SCROLL
        }

        trackingController.trackClick {
            section = Section.DATE_TIME_SELECT
            target = direction
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    fun onTimeClicked(rentalsId: String, propertyId: Long) {
        trackingController.trackClick {
            section = Section.DATE_TIME_SELECT
            target = Target.TIME_PICKER
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    fun onTimeScrolled(rentalsId: String, propertyId: Long, isScrolledLeft: Boolean) {
        // Same left/right choice as onDateScrolled, but with the time picker targets.
        val direction = if (isScrolledLeft) {
            Target.TIME_PICKER_LEFT_SCROLL
        } else {
            Target.TIME_PICKER_RIGHT_SCROLL
        }

        trackingController.trackClick {
            section = Section.DATE_TIME_SELECT
            target = direction
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    // # User selects time and clicks Next
    fun onDateTimeSelectNextClicked(rentalsId: String, propertyId: Long) {
        // Sends the same params as the picker clicks, so Next events can be joined to them by
        // rental and property id.
        trackingController.trackClick {
            section = Section.DATE_TIME_SELECT
            target = Target.NEXT_BUTTON
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    // # Contact info view
    fun onContactInfoViewed(rentalsId: String, propertyId: Long) {
        // An impression with no target, so the contact-info screen is identified only by its
        // section.
        trackingController.trackImpression {
            section = Section.CONTACT_INFO
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }

    fun onContactInfoSubmitClicked(
        rentalsId: String,
        propertyId: Long,
        feedOriginalSource: String = "",
        isCommercialPaid: Boolean = false
    ) {
        // The defaults send an empty string for feed_original_source and "false" for
        // is_commercial_paid when the caller omits them.
        trackingController.trackClick {
            section = Section.CONTACT_INFO
            target = Target.SUBMIT_BUTTON
            // Sets page explicitly to "rdp" for this event only; no other method here sets page.
            page = "rdp"
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.FEED_ORIGINAL_SOURCE to feedOriginalSource
            )
        }
    }

    // # Have we met
    fun onHaveWeMetViewed(rentalsId: String, propertyId: Long) {
        // Unlike the other screens, this impression carries no inquiry source id.
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString()
            )
        }
    }

    fun onHaveWeMetCloseClicked() {
        // The three have-we-met clicks send only section and target, with no ids.
        trackingController.trackClick {
            section = Section.HAVE_WE_MET
            target = Target.CLOSE_BUTTON
        }
    }

    fun onUseDifferentEmailClicked() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET
            target = Target.USE_DIFFERENT_EMAIL
        }
    }

    fun onSignInClicked() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET
            target = Target.SIGN_IN
        }
    }

    // # Confirmation

    fun onConfirmationViewed(
        rentalsId: String,
        propertyId: Long,
        isCommercialPaid: Boolean? = false,
        revenuePerLead: Double? = 0.0
    ) {
        // Both extra arguments are nullable, and Kotlin's toString on a null reference yields
        // "null". So a null sends "null", while an omitted argument sends "false" or "0.0", and
        // 12.5 sends "12.5".
        trackingController.trackImpression {
            section = Section.CONFIRMATION
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.REVENUE_PER_LEAD to revenuePerLead.toString()
            )
        }
    }

    /**
     * This event sends the same keys as onConfirmationViewed, but revenuePerLead comes before
     * isCommercialPaid in the parameter list. Positional callers must follow this order.
     */
    fun onConfirmationCloseClicked(
        rentalsId: String,
        propertyId: Long,
        revenuePerLead: Double? = 0.0,
        isCommercialPaid: Boolean? = false
    ) {
        trackingController.trackClick {
            section = Section.CONFIRMATION
            target = Target.CLOSE_BUTTON
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString()
            )
        }
    }

    fun onAddToCalendarClicked(
        rentalsId: String,
        propertyId: Long,
        revenuePerLead: Double? = 0.0,
        isCommercialPaid: Boolean? = false
    ) {
        // Uses the same parameter order and null handling as onConfirmationCloseClicked; only the
        // target differs.
        trackingController.trackClick {
            section = Section.CONFIRMATION
            target = Target.ADD_TO_CALENDAR
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString()
            )
        }
    }

    fun onReturnToSearchClicked(rentalsId: String, propertyId: Long) {
        // Sends no revenue or commercial flag, only the base ids and inquiry source.
        trackingController.trackClick {
            section = Section.CONFIRMATION
            target = Target.RETURN_TO_SEARCH
            params = mapOf(
                Details.RENTAL_ID to rentalsId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID
            )
        }
    }
}
