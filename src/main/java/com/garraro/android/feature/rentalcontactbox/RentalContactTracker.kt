/*
 * Sends analytics impression and click events for a rental contact and tour-request flow through
 * one tracking controller, built once when the tracker is constructed. Each public method fills a
 * builder block with a section, an optional target and an optional map of string parameters. The
 * nested objects hold the fixed section names, target names, parameter keys and one parameter
 * value. Callers pick the method that matches the step being shown or tapped, and some methods
 * also take the target.
 */
package com.garraro.android.feature.rentalcontactbox

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class RentalContactTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Every event below goes through this single controller, so all of them share the factory's
     * setup, including the lambda returning RENTALS_SEARCH_LIST.
     */
    private val trackingController = factory.create(
        true
    ) { RENTALS_SEARCH_LIST }

    /**
     * Each method below fixes one of these sections itself, except onScreenViewed, which takes
     * whatever section string the caller passes.
     */
    object Section {
        const val HOME_CARD = "home_card"
        const val REQUEST_TOUR_FORM = "request_tour_form"
        const val CONTACT_INFO = "contact_info"
        const val HAVE_WE_MET = "have_we_met"
        const val CONFIRMATION = "confirmation"
    }

    /**
     * Callers pass these as the target argument; only SUBMIT_BUTTON is used directly in this
     * class, by onSubmitSelected.
     */
    object Target {
        const val REQUEST_A_TOUR = "request_a_tour"
        const val DATE_PICKER = "date_picker"
        const val NEXT_BUTTON = "next_button"
        const val CLOSE_BUTTON = "close_button"
        const val MOVE_IN_DATE = "move_in_date"
        const val MESSAGE_BOX = "message_box"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN = "sign_in"
        const val PHONE_NUMBER = "phone_number"
        const val SUBMIT_BUTTON = "submit_button"
    }

    /**
     * Sent under INQUIRY_SOURCE_ID by onScreenViewed, onRequestATourItemSelected, onSubmitSelected
     * and onHaveWeMetViewed, but not by the home card or plain click methods.
     */
    object DetailValues {
        const val SEARCH_HOME_CARD_TOUR_REQUEST = "SEARCH_HOME_CARD_TOUR_REQUEST"
    }

    /**
     * Parameter keys; every value sent under them is turned into a String first, so each params
     * map holds only strings.
     */
    object Details {
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val RANK = "rank"
        const val IS_COMMERCIAL_PAID = "is_commercial_paid"

        const val INQUIRY_SOURCE_ID = "inquiry_source_id"

        const val HAS_SELECTED_TOUR_DATE = "has_selected_tour_date"
        const val HAS_MOVE_IN_DATE = "has_move_in_date"
        const val HAS_MESSAGE = "has_message"
        const val HAS_PHONE_NUMBER = "has_phone_number"
    }

    /**
     * Sets no target, only the caller's section; a propertyId of 42 is sent as "42".
     */
    fun onScreenViewed(section: String, rentalId: String, propertyId: Long) {
        trackingController.trackImpression {
            this.section = section
            this.params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST,
            )
        }
    }

    /**
     * Rank goes through Double.toString, so a rank of 3 arrives as "3.0"; isCommercialPaid arrives
     * as "true" or "false", and no inquiry source is attached.
     */
    fun onHomeCardItemViewed(
        target: String,
        rentalId: String,
        propertyId: Long,
        rank: Double,
        isCommercialPaid: Boolean,
    ) {
        trackingController.trackImpression {
            this.section = Section.HOME_CARD
            this.target = target
            this.params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.RANK to rank.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
            )
        }
    }

    /**
     * Same section and parameters as onHomeCardItemViewed but logged as a click, so a change to
     * one map likely needs the same change in the other.
     */
    fun onHomeCardItemSelected(
        target: String,
        rentalId: String,
        propertyId: Long,
        rank: Double,
        isCommercialPaid: Boolean,
    ) {
        trackingController.trackClick {
            this.section = Section.HOME_CARD
            this.target = target
            this.params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.RANK to rank.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
            )
        }
    }

    /**
     * Always logged under REQUEST_TOUR_FORM, whatever target the caller passes.
     */
    fun onRequestATourItemSelected(
        target: String,
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            this.section = Section.REQUEST_TOUR_FORM
            this.target = target
            this.params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST,
            )
        }
    }

    /**
     * Sends no params, so the click carries only the section and the caller's target.
     */
    fun onContactInfoItemSelected(
        target: String,
    ) {
        trackingController.trackClick {
            this.section = Section.CONTACT_INFO
            this.target = target
        }
    }

    /**
     * Shares the CONTACT_INFO section with onContactInfoItemSelected but fixes the target, and
     * each flag is sent as "true" or "false".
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
            this.section = Section.CONTACT_INFO
            this.target = Target.SUBMIT_BUTTON
            this.params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.HAS_SELECTED_TOUR_DATE to hasSelectedTourDate.toString(),
                Details.HAS_MOVE_IN_DATE to hasMoveInDate.toString(),
                Details.HAS_MESSAGE to hasMessage.toString(),
                Details.HAS_PHONE_NUMBER to hasPhoneNumber.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST,
            )
        }
    }

    /**
     * Impression with no target, unlike onHomeCardItemViewed.
     */
    fun onHaveWeMetViewed(rentalId: String, propertyId: Long) {
        trackingController.trackImpression {
            this.section = Section.HAVE_WE_MET
            this.params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.SEARCH_HOME_CARD_TOUR_REQUEST,
            )
        }
    }

    /**
     * Click with only section and target, no params.
     */
    fun onHaveWeMetItemSelected(target: String) {
        trackingController.trackClick {
            this.section = Section.HAVE_WE_MET
            this.target = target
        }
    }

    /**
     * Click with only section and target, no params.
     */
    fun onConfirmationItemSelected(target: String) {
        trackingController.trackClick {
            this.section = Section.CONFIRMATION
            this.target = target
        }
    }

    /**
     * Public, so other code can read the same value the controller's lambda returns.
     */
    companion object {
        const val RENTALS_SEARCH_LIST = "rentals_search_list"
    }
}
