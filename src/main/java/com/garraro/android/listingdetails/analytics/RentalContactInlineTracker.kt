/*
 * Records impression and click analytics events for an inline rental question form and an inline
 * tour-request widget, all attributed to the page named by PAGE_NAME. Each public method passes a
 * builder block to the single trackingController created at construction. The block sets a
 * section, sets a target for clicks, and may add string parameters keyed by the Details constants.
 * The methods share no state except that controller, so they can be called in any order.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class RentalContactInlineTracker @Inject constructor(
        factory: TrackingController.Factory
) {

    /**
     * The page name is supplied as a lambda returning the constant, so every event from this
     * tracker reports PAGE_NAME. The boolean argument's effect is defined by the factory.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Unlike the other methods, the section is a free string from the caller rather than a Section
     * constant.
     */
    fun onSectionViewed(section: String, rentalId: String, propertyId: Long) {

        trackingController.trackImpression {
            setSection(section)
            setParams(mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
            ))
        }
    }

    /**
     * Sends no parameters, so this impression cannot be tied to a rental or property.
     */
    fun onConfirmationViewed() {
        trackingController.trackImpression {
            setSection(Section.CONFIRMATION)
        }
    }

    fun onMessageBoxClicked() {
        trackingController.trackClick {
            setSection(Section.INLINE_QUESTION_FORM)
            setTarget(Target.MESSAGE_BOX)
        }
    }

    fun onMoveInDateClicked() {
        trackingController.trackClick {
            setSection(Section.INLINE_QUESTION_FORM)
            setTarget(Target.MOVE_IN_DATE_SELECTED)
        }
    }

    fun onPhoneNumberClicked() {
        trackingController.trackClick {
            setSection(Section.INLINE_QUESTION_FORM)
            setTarget(Target.PHONE_NUMBER)
        }
    }

    /**
     * The flags report only presence, not content. All parameter values are strings:
     * hasMoveInDate=true with propertyId=42 yields "true" and "42". INQUIRY_SOURCE_ID is always
     * the fixed DetailValues constant.
     */
    fun onBottomButtonClicked(hasMoveInDate: Boolean, hasMessage: Boolean, rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            setSection(Section.INLINE_QUESTION_FORM)
            setTarget(Target.NEXT_BUTTON)
            setParams(mapOf(
                    Details.HAS_MOVE_IN_DATE to hasMoveInDate.toString(),
                    Details.HAS_MESSAGE to hasMessage.toString(),
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to DetailValues.INLINE_RDP_SEND_MESSAGE
            ))
        }
    }

    fun onDateClicked(rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            setSection(Section.INLINE_TOUR_REQUEST)
            setTarget(Target.DATE)
            setParams(mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
            ))
        }
    }

    /**
     * This is recorded as a click. The direction selects the target: true gives DATE_SCROLL_LEFT
     * and false gives DATE_SCROLL_RIGHT.
     */
    fun onDateScrolled(rentalId: String, propertyId: Long, isScrolledLeft: Boolean) {
        trackingController.trackClick {
            setSection(Section.INLINE_TOUR_REQUEST)
            setTarget(
                    if (isScrolledLeft) {
                        Target.DATE_SCROLL_LEFT
                    } else {
                        Target.DATE_SCROLL_RIGHT
                    }
            )
            setParams(mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
            ))
        }
    }

    fun onSubmitClicked(rentalId: String, propertyId: Long) {
        trackingController.trackClick {
            setSection(Section.INLINE_TOUR_REQUEST)
            setTarget(Target.REQUEST_A_TOUR)
            setParams(mapOf(
                    Details.RENTAL_ID to rentalId,
                    Details.PROPERTY_ID to propertyId.toString()
            ))
        }
    }

    /**
     * These section values group events by widget: the two inline forms plus the confirmation
     * impression.
     */
    object Section {
        const val INLINE_QUESTION_FORM = "inline_question_form"
        const val INLINE_TOUR_REQUEST = "inline_tour_request"
        const val CONFIRMATION = "confirmation"
    }

    object Target {
        const val MESSAGE_BOX = "message_box"
        const val MOVE_IN_DATE_SELECTED = "move_in_date_selected"
        const val PHONE_NUMBER = "phone_number"
        const val NEXT_BUTTON = "next_button"
        const val DATE = "date"
        const val DATE_SCROLL_LEFT = "date_scroll_left"
        const val DATE_SCROLL_RIGHT = "date_scroll_right"
        const val REQUEST_A_TOUR = "request_a_tour"
    }

    /**
     * These are parameter keys. The values stored under them are always strings, so numbers and
     * booleans are converted first.
     */
    object Details {
        const val HAS_MOVE_IN_DATE = "has_move_in_date"
        const val HAS_MESSAGE = "has_message"
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
    }

    /**
     * Used only as the INQUIRY_SOURCE_ID value in onBottomButtonClicked.
     */
    object DetailValues {
        const val INLINE_RDP_SEND_MESSAGE = "INLINE_RDP_SEND_MESSAGE"
    }

    companion object {
        const val PAGE_NAME = "rdp"
    }
}
