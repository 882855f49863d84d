/*
 * Records analytics click and impression events for the rental contact box flow, through one
 * TrackingController built from the injected factory when the tracker is constructed. Each public
 * method fills the controller's event builder with a section string, usually a target, and often a
 * map of string params such as rental id, property id and a fixed inquiry source. Methods that
 * take a RentalContactBoxScreen get their section from getSectionName, while the others use a
 * fixed Section constant. Nullable values are turned into text with toString, so a null Double or
 * Boolean is sent as the text "null" unless the method leaves that key out. The tracker keeps no
 * state besides the controller, so its methods can be called in any order.
 */
package com.garraro.android.core.feature.rentalcontactbox

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * The factory is used only here, to build the controller below, and is not kept as a field.
 */
class RentalContactBoxTracker @Inject constructor(factory: TrackingController.Factory) {

    companion object {
        /**
         * Returned by the lambda passed to the factory, and also set directly as the event page in
         * onPhoneNumberClicked and onSuggestedPropertyViewed.
         */
        const val PAGE_NAME = "rdp"
    }

    /**
     * Created once per tracker instance; the lambda always returns PAGE_NAME, so every event from
     * this controller gets the same page value.
     */
    private val trackingController: TrackingController =
        factory.create(true) { PAGE_NAME }

    fun pageViewed() {
        trackingController.trackPageViewed()
    }

    fun onSectionViewed(screen: RentalContactBoxScreen, rentalId: String, propertyId: Long) {
        // The email/phone screen sends no impression, although getSectionName maps it to
        // CONTACT_INFO like NAME_FORM, so only the name screen produces a contact_info impression.
        if (screen == RentalContactBoxScreen.EMAIL_PHONE_FORM) return

        // Impression sent with no target, so it is told apart from others only by section and
        // params.
        trackingController.trackImpression {
            section = getSectionName(screen)
            params = mapOf(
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

    fun backButtonClicked(screen: RentalContactBoxScreen) {
        trackingController.trackClick {
            section = getSectionName(screen)
            target = Target.BACK_BUTTON
        }
    }

    /**
     * The same three params as onSectionViewed, sent as a click on the next button of whichever
     * screen is passed.
     */
    fun onNextClicked(screen: RentalContactBoxScreen, rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            section = getSectionName(screen)
            target = Target.NEXT_BUTTON
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
            )
        }
    }

    /**
     * Unlike the message box and move-in date clicks, this event leaves out the inquiry source id.
     */
    fun onDateScrollerClicked(rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.DATE_PICKER
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    fun onMessageBoxClicked(rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.MESSAGE_BOX
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
            )
        }
    }

    fun onMoveInDateClicked(rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.MOVE_IN_DATE
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
            )
        }
    }

    /**
     * isCommercialPaid defaults to false but may be passed as null, in which case it is sent as
     * "null" when the revenue keys are added.
     */
    fun onPhoneNumberClicked(
        rentalId: String,
        propertyId: Long,
        revenuePerLead: Double?,
        isCommercialPaid: Boolean? = false,
        feedOriginalSource: String = "",
    ) {
        trackingController.trackClick {
            section = Section.REQUEST_TOUR_FORM
            target = Target.PHONE_NUMBER
            // The local val named params hides the builder's params property, which is why the
            // finished map is assigned through this.params further down.
            val params = mutableMapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
            )
            // The three revenue keys are added only when revenuePerLead is non-null: 12.5 with
            // isCommercialPaid null adds "12.5" and "null", while a null revenuePerLead leaves
            // just the three base keys.
            revenuePerLead?.let {
                params[Details.REVENUE_PER_LEAD] = it.toString()
                params[Details.IS_COMMERCIAL_PAID] = isCommercialPaid.toString()
                params[Details.FEED_ORIGINAL_SOURCE] = feedOriginalSource.toString()
            }
            // Sets the page on this one event as well as through the controller's page lambda.
            page = PAGE_NAME
            this.params = params
        }
    }

    /**
     * Sends every form flag plus the revenue fields, and always includes the revenue key, so a
     * null revenuePerLead goes out as "null" instead of being left out as in onPhoneNumberClicked.
     */
    fun onSubmitClicked(
        screen: RentalContactBoxScreen,
        rentalId: String,
        propertyId: Long,
        hasSelectedTourDate: Boolean,
        hasMoveInDate: Boolean,
        hasMessage: Boolean,
        hasPhoneNumber: Boolean,
        isCommercialPaid: Boolean,
        revenuePerLead: Double?,
        feedOriginalSource: String,
    ) {
        trackingController.trackClick {
            section = getSectionName(screen)
            target = Target.SUBMIT_BUTTON
            // Each Boolean flag becomes "true" or "false"; for example hasMessage = false sends
            // "false" under has_message.
            params = mapOf(
                Details.HAS_SELECTED_TOUR_DATE to hasSelectedTourDate.toString(),
                Details.HAS_MOVE_IN_DATE to hasMoveInDate.toString(),
                Details.HAS_MESSAGE to hasMessage.toString(),
                Details.HAS_PHONE_NUMBER to hasPhoneNumber.toString(),
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.FEED_ORIGINAL_SOURCE to feedOriginalSource,
            )
        }
    }

    /**
     * Both values are nullable and are always sent, so missing data appears as the text "null".
     */
    fun onSendMessageCloseClicked(revenuePerLead: Double?, isCommercialPaid: Boolean?) {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.CLOSE
            params = mapOf(
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
            )
        }
    }

    /**
     * The send-a-message clicks here and below carry only section and target, with no rental or
     * property params.
     */
    fun onNameClicked() {
        trackingController.trackClick {
            section = Section.SEND_A_MESSAGE
            target = Target.NAME
        }
    }

    /**
     * section is supplied by the caller rather than chosen by this class, so the same suggestion
     * events can be sent under any section.
     */
    fun onMessageSuggestionsViewed(
        section: String,
        optionIndex: Int,
        rentalId: String,
        propertyId: Long,
    ) {
        // Only the first two suggestions are tracked
        val target = when (optionIndex) {
            0 -> Target.MESSAGE_BOX_SUGGESTION1
            1 -> Target.MESSAGE_BOX_SUGGESTION2
            else -> return
        }

        trackingController.trackImpression {
            // this. is needed because the parameters section and target hide the builder
            // properties of the same names.
            this.section = section
            this.target = target
            this.params = mapOf(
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
        // This mapping must match the one in onMessageSuggestionsViewed so that the views and
        // clicks of a suggestion share a target.
        val target = when (optionIndex) {
            0 -> Target.MESSAGE_BOX_SUGGESTION1
            1 -> Target.MESSAGE_BOX_SUGGESTION2
            else -> return
        }

        trackingController.trackClick {
            this.section = section
            this.target = target
            this.params = mapOf(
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

    /**
     * Impression for the have-we-met section, carrying the same three params as the screen
     * impressions.
     */
    fun onHaveWeMetViewed(rentalId: String, propertyId: Long) {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.INQUIRY_SOURCE_ID to DetailValues.STICKY_FOOTER_TOUR_REQUEST,
            )
        }
    }

    /**
     * The have-we-met clicks here and below send only section and target.
     */
    fun onHaveWeMetCloseClick() {
        trackingController.trackClick {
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

    /**
     * No target or ids are set; with the default isCommercialPaid the param is "false", and with
     * null it is "null".
     */
    fun onSuggestedPropertiesViewed(
        revenuePerLead: Double?,
        isCommercialPaid: Boolean? = false,
    ) {
        trackingController.trackImpression {
            section = Section.CONFIRMATION
            params = mapOf(
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
            )
        }
    }

    fun onSuggestedPropertyViewed(
        rentalId: String,
        propertyId: Long,
        revenuePerLead: Double?,
        isCommercialPaid: Boolean?,
        feedOriginalSource: String?,
    ) {
        // Page is set directly here, and feedOriginalSource is passed through toString, so a null
        // source is sent as "null".
        trackingController.trackImpression {
            section = Section.CONFIRMATION
            target = Target.HOME_CARD
            page = PAGE_NAME
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.FEED_ORIGINAL_SOURCE to feedOriginalSource.toString(),
            )
        }
    }

    /**
     * Each call sends two click events: a generic home card click, then a contact or
     * not-interested click for the same card.
     */
    fun onSuggestedPropertyClicked(
        rentalId: String,
        propertyId: Long,
        contact: Boolean,
        isCommercialPaid: Boolean?,
        revenuePerLead: Double?,
        feedOriginalSource: String? = "",
    ) {
        trackingController.trackClick {
            section = Section.CONFIRMATION
            target = Target.HOME_CARD
            // feedOriginalSource is put in the map without toString, so a null stays null here,
            // unlike in onSuggestedPropertyViewed.
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                Details.FEED_ORIGINAL_SOURCE to feedOriginalSource,
            )
        }

        // The second event uses the same ids and revenue values but leaves out the feed source.
        trackingController.trackClick {
            section = Section.CONFIRMATION
            // contact = true gives HOME_CARD_CONTACT; false gives HOME_CARD_NOT_INTERESTED.
            target = if (contact) {
                Target.HOME_CARD_CONTACT
            } else {
                Target.HOME_CARD_NOT_INTERESTED
            }
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
                Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
            )
        }
    }

    fun onBrowseMoreClicked(rentalId: String, propertyId: Long, fromAllDone: Boolean) {
        trackingController.trackClick {
            section = Section.CONFIRMATION
            // fromAllDone = true sends BROWSE_MORE_END; otherwise BROWSE_MORE.
            target = if (fromAllDone) Target.BROWSE_MORE_END else Target.BROWSE_MORE
            params = mapOf(
                Details.RENTAL_ID to rentalId,
                Details.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    /**
     * The when is an expression over the enum, so it must cover every screen; a new
     * RentalContactBoxScreen value will not compile until it is given a section here.
     */
    private fun getSectionName(screen: RentalContactBoxScreen): String =
        when (screen) {
            // Both contact screens share one section, so their events are told apart only by the
            // method and target used.
            RentalContactBoxScreen.NAME_FORM,
            RentalContactBoxScreen.EMAIL_PHONE_FORM,
            -> Section.CONTACT_INFO

            RentalContactBoxScreen.SELECT_DATE_FORM -> Section.REQUEST_TOUR_FORM
            RentalContactBoxScreen.CONFIRMATION -> Section.CONFIRMATION
        }

    /**
     * Section strings sent as the event section; changing a value changes what every matching
     * event reports.
     */
    object Section {
        const val RENTALS_CONTACT_BOX_FORM = "rentals_contact_box_form"
        const val REQUEST_TOUR_FORM = "request_tour_form"
        const val CONFIRMATION = "confirmation"
        const val CONTACT_INFO = "contact_info"
        const val INLINE_SEND_MESSAGE = "inline_send_message"
        const val SEND_A_MESSAGE = "send_a_message"
        const val HAVE_WE_MET = "have_we_met"
    }

    /**
     * Target strings naming the element that was clicked or viewed.
     */
    object Target {
        const val CLOSE_BUTTON = "close_button"
        const val BACK_BUTTON = "back_button"
        const val NEXT_BUTTON = "next_button"
        const val DATE_PICKER = "date_picker"
        const val MESSAGE_BOX = "message_box"
        const val MOVE_IN_DATE = "move_in_date"
        const val PHONE_NUMBER = "phone_number"
        const val CLOSE = "close"
        const val NAME = "name"
        const val MESSAGE = "message"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val SEND_A_MESSAGE = "send_a_message"
        const val SUBMIT_BUTTON = "submit_button"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_BUTTON = "sign_in_button"
        const val HOME_CARD = "home_card"
        const val HOME_CARD_CONTACT = "home_card_contact"
        const val HOME_CARD_NOT_INTERESTED = "home_card_not_interested"
        const val BROWSE_MORE_END = "browse_more_end"
        const val BROWSE_MORE = "browse_more"
        const val MESSAGE_BOX_SUGGESTION1 = "message_box_suggestion1"
        const val MESSAGE_BOX_SUGGESTION2 = "message_box_suggestion2"
    }

    /**
     * Keys of the params map attached to events; values are always strings, formed by toString
     * where the source is not already a String.
     */
    object Details {
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val HAS_SELECTED_TOUR_DATE = "has_selected_tour_date"
        const val HAS_MOVE_IN_DATE = "has_move_in_date"
        const val HAS_MESSAGE = "has_message"
        const val HAS_PHONE_NUMBER = "has_phone_number"
        const val IS_COMMERCIAL_PAID = "is_commercial_paid"
        const val REVENUE_PER_LEAD = "rentals_revenue_per_lead"
        const val FEED_ORIGINAL_SOURCE = "feed_original_source"
    }

    /**
     * Inquiry source value attached to most rental-scoped events in this class, whatever screen or
     * element triggered them.
     */
    object DetailValues {
        const val STICKY_FOOTER_TOUR_REQUEST = "STICKY_FOOTER_TOUR_REQUEST"
    }
}
