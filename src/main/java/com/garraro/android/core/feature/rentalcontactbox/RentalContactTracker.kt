/*
 * Turns events from the rental contact flow into analytics calls. Each method fills in a section,
 * sometimes a target, and a map of string parameters, then passes them to trackImpression for
 * views or trackClick for taps. Every event goes through one TrackingController created when the
 * tracker is built. Keys and values come from the nested constant objects, and numbers and
 * booleans are sent as their toString text. The class keeps no other state, so the methods can be
 * called in any order.
 */
package com.garraro.android.core.feature.rentalcontactbox

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class RentalContactTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * The lambda returns RENTALS_SEARCH_LIST, and this single controller is reused by every method
     * below.
     */
    private val trackingController = factory.create(true) { RENTALS_SEARCH_LIST }

    /**
     * Both optional parameters are nullable, so passing null sends the text "null", while leaving
     * them out sends "0.0" and "false".
     */
    fun onScreenViewed(
        section: String,
        rentalId: String,
        propertyId: Long,
        revenuePerLead: Double? = 0.0,
        isCommercialPaid: Boolean? = false,
    ) {
        trackingController.trackImpression {
            // The explicit this is needed because the parameter section hides the builder property
            // of the same name.
            this.section = section
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST ,
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.RENTALS_REVENUE_PER_LEAD to revenuePerLead.toString(),
            )
        }
    }

    /**
     * The rank is sent as Double text, so a rank of 3.0 is recorded as "3.0".
     */
    fun onHomeCardItemViewed(
        target: String,
        rentalId: String,
        propertyId: Long,
        rank: Double,
        isCommercialPaid: Boolean,
    ) {
        trackingController.trackImpression {
            section = Section.HOME_CARD
            this.target = target
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.RANK to rank.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
            )
        }
    }

    /**
     * This is the same as onHomeCardItemViewed plus the revenue per lead. A null revenuePerLead is
     * sent as "null".
     */
    fun onHomeCardItemSelected(
        target: String,
        rentalId: String,
        propertyId: Long,
        rank: Double,
        isCommercialPaid: Boolean,
        revenuePerLead: Double? = 0.0,
    ) {
        trackingController.trackClick {
            section = Section.HOME_CARD
            this.target = target
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.RANK to rank.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.RENTALS_REVENUE_PER_LEAD to revenuePerLead.toString(),
            )
        }
    }
    /**
     * This is the only event that also sets page, here to "rdp".
     */
    fun onPhoneNumberClickedInHomeCard(
        target: String,
        rentalId: String,
        propertyId: Long,
        rank: Double,
        isCommercialPaid: Boolean,
        revenuePerLead: Double? = 0.0,
        feedOriginalSource: String = "",
    ) {
        trackingController.trackClick {
            section = Section.HOME_CARD
            this.target = target
            page = "rdp"
            // The map must be mutable because the apply block below adds to it after it is built.
            params = mutableMapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.RANK to rank.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.RENTALS_REVENUE_PER_LEAD to revenuePerLead.toString(),
            ).apply {
                // With a non-null revenue, feed_original_source is added, and it is an empty
                // string by default. The other two puts write the same text the map already holds.
                // With a null revenue, the map keeps "null" for revenue and has no
                // feed_original_source key.
                if (revenuePerLead != null) {
                    put(Details.RENTALS_REVENUE_PER_LEAD, revenuePerLead.toString())
                    put(Details.IS_COMMERCIAL_PAID, isCommercialPaid.toString())
                    put(Details.FEED_ORIGINAL_SOURCE, feedOriginalSource)
                }
            }
        }
    }

    fun onRequestATourItemSelected(
        target: String,
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            this.target = target
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST
            )
        }
    }

    fun onContactInfoItemSelected(target: String) {
        trackingController.trackClick {
            section = Section.CONTACT_INFO
            this.target = target
        }
    }

    /**
     * The target is always SUBMIT_BUTTON. Each has* flag is sent as "true" or "false", which
     * records which optional form fields were filled without sending their contents.
     */
    fun onSubmitSelected(
        rentalId: String,
        propertyId: Long,
        hasSelectedTourDate: Boolean,
        hasMoveInDate: Boolean,
        hasMessage: Boolean,
        hasPhoneNumber: Boolean,
    ) {
        trackingController.trackClick {
            section = Section.CONTACT_INFO
            target = Target.SUBMIT_BUTTON
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.HAS_SELECTED_TOUR_DATE to hasSelectedTourDate.toString(),
                Details.HAS_MOVE_IN_DATE to hasMoveInDate.toString(),
                Details.HAS_MESSAGE to hasMessage.toString(),
                Details.HAS_PHONE_NUMBER to hasPhoneNumber.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST
            )
        }
    }

    /**
     * This shares the inquiry source constant with onScreenViewed, onRequestATourItemSelected and
     * onSubmitSelected, so these events can be grouped together.
     */
    fun onHaveWeMetViewed(rentalId: String, propertyId: Long) {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST
            )
        }
    }

    fun onHaveWeMetItemSelected(target: String) {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET
            this.target = target
        }
    }

    /**
     * Like the other item-selected methods for contact info and have-we-met, this sends only a
     * section and a target, with no params.
     */
    fun onConfirmationItemSelected(target: String) {
        trackingController.trackClick {
            section = Section.CONFIRMATION
            this.target = target
        }
    }
    object DetailValues{
        const val SEARCH_HOME_CARD_TOUR_REQUEST = "SEARCH_HOME_CARD_TOUR_REQUEST"
    }

    /**
     * These are the parameter keys used in the params maps.
     */
    object Details {
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val RANK = "rank"
        const val IS_COMMERCIAL_PAID = "is_commercial_paid"
        const val RENTALS_REVENUE_PER_LEAD = "rentals_revenue_per_lead"
        const val FEED_ORIGINAL_SOURCE = "feed_original_source"
        const val HAS_SELECTED_TOUR_DATE = "has_selected_tour_date"
        const val HAS_MOVE_IN_DATE = "has_move_in_date"
        const val HAS_MESSAGE = "has_message"
        const val HAS_PHONE_NUMBER = "has_phone_number"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
    }

    object Section {
        const val HOME_CARD = "home_card"
        const val REQUEST_TOUR_FORM = "request_tour_form"
        const val CONTACT_INFO = "contact_info"
        const val HAVE_WE_MET = "have_we_met"
        const val CONFIRMATION = "confirmation"
    }

    /**
     * Callers pass these strings as the target argument. Only SUBMIT_BUTTON is used inside this
     * class.
     */
    object Target {
        const val PHONE_NUMBER = "phone_number"
        const val MOVE_IN_DATE = "move_in_date"
        const val MESSAGE_BOX = "message_box"
        const val DATE_PICKER = "date_picker"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN = "sign_in"
        const val NEXT_BUTTON = "next_button"
        const val SUBMIT_BUTTON = "submit_button"
        const val SEND_MESSAGE = "send_message"
        const val CLOSE_BUTTON = "close_button"
    }

    companion object {
        const val RENTALS_SEARCH_LIST = "rentals_search_list"
    }
}
