/*
 * Turns user actions in the rental contact box into analytics events: each public method sends a
 * page view, impression or clicks through a single TrackingController created for the page name
 * held in PAGE_NAME. Screens are turned into section strings by getSectionName, while the nested
 * objects hold the section, target, parameter-key and parameter-value strings the events carry.
 * Numeric property ids and boolean flags are sent as strings inside the params map. The class
 * keeps no state of its own beyond the controller, so the shown code puts no order on its calls.
 */
package com.garraro.android.feature.rentalcontactbox

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class RentalContactBoxTracker @Inject constructor(factory: TrackingController.Factory) {
    /**
     * The controller is built once per tracker instance, and every event below goes through it, so
     * all of them share the page name supplied by the lambda returning PAGE_NAME.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Sends a page view with no section, target or params of its own.
     */
    fun pageViewed() {
        trackingController.trackPageViewed()
    }

    fun onSectionViewed(
        screen: RentalContactBoxScreen,
        rentalId: String,
        propertyId: Long,
    ) {
        // NAME_FORM and EMAIL_PHONE_FORM both map to contact_info in getSectionName, so with this
        // early return a contact_info impression comes only from the name form.
        if (screen == RentalContactBoxScreen.EMAIL_PHONE_FORM) {
            // The email/phone form gets no impression of its own.
            return
        }
        trackingController.trackImpression {
            section = getSectionName(screen)
            // Example: rentalId "r1" and propertyId 42 give params rental_id=r1, property_id=42
            // and inquiry_source_id=STICKY_FOOTER_TOUR_REQUEST.
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun closeButtonClicked(screen: RentalContactBoxScreen) {
        trackingController.trackClick {
            section = getSectionName(screen)
            target = Target.CLOSE_BUTTON
        }
    }

    fun onSendMessageCloseClicked() {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.CLOSE
        }
    }

    fun onNameClicked() {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.NAME
        }
    }

    fun onMessageSuggestionsViewed(
        section: String,
        optionIndex: Int,
        rentalId: String,
        propertyId: Long,
    ) {
        // Only the first two suggestions have targets: index 0 maps to message_box_suggestion1 and
        // index 1 to message_box_suggestion2, while any other index, negative ones included,
        // returns before anything is tracked.
        val target =
            when (optionIndex) {
                0 -> Target.MESSAGE_BOX_SUGGESTION1
                1 -> Target.MESSAGE_BOX_SUGGESTION2
                else -> return
            }
        trackingController.trackImpression {
            // The section comes straight from the caller rather than from getSectionName, so the
            // same suggestion can be reported under whatever section the caller names.
            this.section = section
            this.target = target
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
    }

    fun onMessageSuggestionClicked(
        section: String,
        optionIndex: Int,
        rentalId: String,
        propertyId: Long,
    ) {
        // Same index rule as onMessageSuggestionsViewed: an index other than 0 or 1 sends no click
        // at all.
        val target =
            when (optionIndex) {
                0 -> Target.MESSAGE_BOX_SUGGESTION1
                1 -> Target.MESSAGE_BOX_SUGGESTION2
                else -> return
            }
        trackingController.trackClick {
            this.section = section
            this.target = target
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
    }

    fun onEmailClicked() {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.EMAIL
        }
    }

    fun onPhoneClicked() {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.PHONE
        }
    }

    fun onSendAMessageClicked() {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.SEND_A_MESSAGE
        }
    }

    fun onDateScrollerClicked(
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.DATE_PICKER
            // Unlike the other request_tour_form clicks below, this one carries only the rental
            // and property ids, with no inquiry_source_id.
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
    }

    fun onMessageBoxClicked(
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.MESSAGE_BOX
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun onMoveInDateClicked(
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.MOVE_IN_DATE
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun onPhoneNumberClicked(
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.PHONE_NUMBER
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun onNextClicked(
        screen: RentalContactBoxScreen,
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            // The section follows the screen passed in, so the same next_button target can be
            // reported under request_tour_form, contact_info or confirmation.
            section = getSectionName(screen)
            target = Target.NEXT_BUTTON
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun onSubmitClicked(
        screen: RentalContactBoxScreen,
        rentalId: String,
        propertyId: Long,
        hasSelectedTourDate: Boolean,
        hasMoveInDate: Boolean,
        hasMessage: Boolean,
        hasPhoneNumber: Boolean,
    ) {
        trackingController.trackClick {
            section = getSectionName(screen)
            target = Target.SUBMIT_BUTTON
            // Each flag becomes "true" or "false"; for example hasMessage = false and propertyId 7
            // send has_message=false and property_id=7 alongside the other five keys.
            params =
                mapOf(
                    Details.HAS_SELECTED_TOUR_DATE to hasSelectedTourDate.toString(),
                    Details.HAS_MOVE_IN_DATE to hasMoveInDate.toString(),
                    Details.HAS_MESSAGE to hasMessage.toString(),
                    Details.HAS_PHONE_NUMBER to hasPhoneNumber.toString(),
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun backButtonClicked(screen: RentalContactBoxScreen) {
        trackingController.trackClick {
            // As with close and next, the back_button target is told apart between screens only by
            // the section getSectionName returns.
            section = getSectionName(screen)
            target = Target.BACK_BUTTON
        }
    }

    fun onHaveWeMetViewed(
        rentalId: String,
        propertyId: Long,
    ) {
        // Carries the same three params as the screen impressions, including the sticky-footer
        // inquiry source.
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                )
        }
    }

    fun onHaveWeMetCloseClick() {
        trackingController.trackClick {
            // Reuses the close_button target of closeButtonClicked; the have_we_met section is
            // what tells the two apart.
            section = Section.HAVE_WE_MET
            target = Target.CLOSE_BUTTON
        }
    }

    fun onUseDifferentEmailButtonClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET
            target = Target.USE_DIFFERENT_EMAIL
        }
    }

    fun onSignInButtonClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET
            target = Target.SIGN_IN_BUTTON
        }
    }

    fun onSuggestedPropertiesViewed() {
        // Section-level impression with no target or params, while onSuggestedPropertyViewed
        // reports each card separately under the same section.
        trackingController.trackImpression {
            section = Section.CONFIRMATION
        }
    }

    fun onSuggestedPropertyViewed(
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section = Section.CONFIRMATION
            target = Target.HOME_CARD
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
    }

    /**
     * Tracks a click on the home card, then a click on its contact or not-interested action.
     */
    fun onSuggestedPropertyClicked(
        rentalId: String,
        propertyId: Long,
        contact: Boolean,
    ) {
        // Every call sends two clicks in this order, the home_card click first and then the action
        // click, both with the same rental and property ids, even when contact is false.
        trackingController.trackClick {
            section = Section.CONFIRMATION
            target = Target.HOME_CARD
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
        trackingController.trackClick {
            section = Section.CONFIRMATION
            target =
                if (contact) {
                    Target.HOME_CARD_CONTACT
                } else {
                    Target.HOME_CARD_NOT_INTERESTED
                }
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
    }

    fun onBrowseMoreClicked(
        rentalId: String,
        propertyId: Long,
        fromAllDone: Boolean,
    ) {
        trackingController.trackClick {
            section = Section.CONFIRMATION
            // fromAllDone picks browse_more_end over browse_more; the section stays confirmation
            // either way.
            target = if (fromAllDone) Target.BROWSE_MORE_END else Target.BROWSE_MORE
            params =
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                )
        }
    }

    /**
     * As a when expression with no else branch, this must cover every RentalContactBoxScreen case,
     * so adding a screen fails to compile until it gets a section here; NAME_FORM and
     * EMAIL_PHONE_FORM share contact_info.
     */
    private fun getSectionName(screen: RentalContactBoxScreen): String {
        return when (screen) {
            RentalContactBoxScreen.SELECT_DATE_FORM -> Section.REQUEST_TOUR_FORM
            RentalContactBoxScreen.NAME_FORM -> Section.CONTACT_INFO
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> Section.CONTACT_INFO
            RentalContactBoxScreen.CONFIRMATION -> Section.CONFIRMATION
        }
    }

    companion object {
        /**
         * Read through the lambda handed to the factory when the controller is created.
         */
        const val PAGE_NAME = "rdp"
    }

    /**
     * Section strings name where on the page an event happened; a string may also appear as a
     * target, as send_a_message does in both Section and Target.
     */
    object Section {
        const val RENTALS_CONTACT_BOX_FORM = "rentals_contact_box_form"
        const val INLINE_SEND_MESSAGE = "inline_send_message"
        const val REQUEST_TOUR_FORM = "request_tour_form"
        const val SEND_A_MESSAGE = "send_a_message"
        const val CONTACT_INFO = "contact_info"
        const val CONFIRMATION = "confirmation"
        const val HAVE_WE_MET = "have_we_met"
    }

    /**
     * Target strings name the element acted on; close_button and close are distinct values sent by
     * different methods, so they are not interchangeable.
     */
    object Target {
        const val CLOSE_BUTTON = "close_button"
        const val CLOSE = "close"
        const val NAME = "name"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val SEND_A_MESSAGE = "send_a_message"
        const val DATE_PICKER = "date_picker"
        const val MESSAGE_BOX = "message_box"
        const val MESSAGE_BOX_SUGGESTION1 = "message_box_suggestion1"
        const val MESSAGE_BOX_SUGGESTION2 = "message_box_suggestion2"
        const val MOVE_IN_DATE = "move_in_date"
        const val PHONE_NUMBER = "phone_number"
        const val NEXT_BUTTON = "next_button"
        const val SUBMIT_BUTTON = "submit_button"
        const val BACK_BUTTON = "back_button"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_BUTTON = "sign_in_button"
        const val MESSAGE = "message"
        const val HOME_CARD = "home_card"
        const val HOME_CARD_CONTACT = "home_card_contact"
        const val HOME_CARD_NOT_INTERESTED = "home_card_not_interested"
        const val BROWSE_MORE = "browse_more"
        const val BROWSE_MORE_END = "browse_more_end"
    }

    /**
     * Keys of the params map; every value sent under them is a String, with ids and flags
     * converted by toString.
     */
    object Details {
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val HAS_SELECTED_TOUR_DATE = "has_selected_tour_date"
        const val HAS_MOVE_IN_DATE = "has_move_in_date"
        const val HAS_MESSAGE = "has_message"
        const val HAS_PHONE_NUMBER = "has_phone_number"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
    }

    /**
     * The only value ever sent under inquiry_source_id, attached by every method that adds that
     * key, whatever screen the event came from.
     */
    object DetailValues {
        const val STICKY_FOOTER_TOUR_REQUEST = "STICKY_FOOTER_TOUR_REQUEST"
    }
}
