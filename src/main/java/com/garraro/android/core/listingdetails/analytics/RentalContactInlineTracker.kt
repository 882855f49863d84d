/*
 * Sends click and impression analytics for an inline rental contact form, its confirmation and an
 * inline tour request. Each public method calls trackClick or trackImpression on a single
 * controller built from the injected factory, passing a lambda that sets a section from Section,
 * usually a target from Target, and a string map keyed by Details. The class keeps no state
 * besides that controller, so its methods can be called in any order. Numbers and booleans are
 * turned into strings before they go into the map.
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class RentalContactInlineTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * Section values name the part of the form an event belongs to; each tracking method uses
     * exactly one of them.
     */
    object Section {
        const val INLINE_QUESTION_FORM = "inline_question_form"
        const val CONFIRMATION = "confirmation"
        const val INLINE_TOUR_REQUEST = "inline_tour_request"
    }

    object Target {
        const val MESSAGE_BOX = "message_box"
        const val MOVE_IN_DATE_SELECTED = "move_in_date_selected"
        const val PHONE_NUMBER = "phone_number"
        const val NEXT_BUTTON = "next_button"
        const val REQUEST_A_TOUR = "request_a_tour"
        const val DATE_SCROLL_RIGHT = "date_scroll_right"
        const val DATE_SCROLL_LEFT = "date_scroll_left"
        const val DATE = "date"
    }

    /**
     * Keys of the params map; the values paired with them are always strings, so Long and Boolean
     * arguments are converted with toString first.
     */
    object Details {
        const val HAS_MOVE_IN_DATE = "has_move_in_date"
        const val HAS_MESSAGE = "has_message"
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val IS_COMMERCIAL_PAID = "is_commercial_paid"
        const val FEED_ORIGINAL_SOURCE = "feed_original_source"
    }

    object DetailValues {
        const val INLINE_RDP_SEND_MESSAGE = "INLINE_RDP_SEND_MESSAGE"
    }

    /**
     * The page name is given as a lambda returning PAGE_NAME, so every event from this tracker is
     * reported under that one page.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Unlike the other methods, the section is passed in by the caller, and no target is set, so
     * one method covers impressions of any section.
     */
    fun onSectionViewed(section: String, rentalId: String, propertyId: Long) {
        trackingController.trackImpression { val createInteractionInfo = this
            createInteractionInfo.section(section)
            createInteractionInfo.params(
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
                )
            )
        }
    }

    fun onPhoneNumberClicked(
        revenuePerLead: Double?,
        isCommercialPaid: Boolean? = false
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_QUESTION_FORM)
            createInteractionInfo.target(Target.PHONE_NUMBER)
            // Params are attached only when revenuePerLead is non-null; with null the click is
            // sent with section and target alone. A null isCommercialPaid becomes the string
            // "null", while the default yields "false".
            revenuePerLead?.let {
                createInteractionInfo.params(
                    mapOf(
                        "rentals_revenue_per_lead" to revenuePerLead.toString(),
                        Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString()
                    )
                )
            }
        }
    }

    fun onMoveInDateClicked(
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_QUESTION_FORM)
            createInteractionInfo.target(Target.MOVE_IN_DATE_SELECTED)
        }
    }

    fun onMessageBoxClicked(
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_QUESTION_FORM)
            createInteractionInfo.target(Target.MESSAGE_BOX)
        }
    }

    fun onConfirmationViewed(
        revenuePerLead: Double?,
        isCommercialPaid: Boolean? = false,
        feedOriginalSource: String?
    ) {
        trackingController.trackImpression { val createInteractionInfo = this
            createInteractionInfo.section(Section.CONFIRMATION)
            // Here no null check is made: a null revenuePerLead is sent as the string "null", and
            // feedOriginalSource goes into the map as is, so its value may be null.
            createInteractionInfo.params(
                mutableMapOf(
                    "rentals_revenue_per_lead" to revenuePerLead.toString(),
                    Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                    Details.FEED_ORIGINAL_SOURCE to feedOriginalSource
                )
            )
        }
    }

    fun onBottomButtonClicked(
        hasMoveInDate: Boolean,
        hasMessage: Boolean,
        rentalId: String,
        propertyId: Long
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_QUESTION_FORM)
            createInteractionInfo.target(Target.NEXT_BUTTON)
            // INQUIRY_SOURCE_ID is always the fixed INLINE_RDP_SEND_MESSAGE value, while the two
            // booleans become "true" or "false".
            createInteractionInfo.params(
                mapOf(
                    Details.HAS_MOVE_IN_DATE to hasMoveInDate.toString(),
                    Details.HAS_MESSAGE to hasMessage.toString(),
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.INLINE_RDP_SEND_MESSAGE
                )
            )
        }
    }

    fun onDateClicked(
        rentalId: String,
        propertyId: Long
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_TOUR_REQUEST)
            createInteractionInfo.target(Target.DATE)
            createInteractionInfo.params(
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
                )
            )
        }
    }

    fun onDateScrolled(
        rentalId: String,
        propertyId: Long,
        isScrolledLeft: Boolean
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_TOUR_REQUEST)
            // The direction picks the target: isScrolledLeft = true sends "date_scroll_left",
            // false sends "date_scroll_right".
            createInteractionInfo.target(if(isScrolledLeft) Target.DATE_SCROLL_LEFT else Target.DATE_SCROLL_RIGHT)
            createInteractionInfo.params(
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
                )
            )
        }
    }

    fun onSubmitClicked(
        rentalId: String,
        propertyId: Long
    ) {
        trackingController.trackClick { val createInteractionInfo = this
            createInteractionInfo.section(Section.INLINE_TOUR_REQUEST)
            createInteractionInfo.target(Target.REQUEST_A_TOUR)
            createInteractionInfo.params(
                mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
                )
            )
        }
    }

    /**
     * PAGE_NAME is internal, so other code in the module can refer to the same page name.
     */
    companion object {
        internal const val PAGE_NAME = "rdp"
    }
}
