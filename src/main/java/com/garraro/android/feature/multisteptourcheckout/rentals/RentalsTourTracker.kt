/*
 * Records analytics impressions and clicks for the screens of a rental tour scheduling flow, with
 * each event tagged with a section and, for most clicks, a target and a parameter map. Every
 * public method sends exactly one event through the single TrackingController built at
 * construction, and the class keeps no other state, so the methods can be called in any order.
 * Most events carry the rental id, the property id as text and the fixed inquiry source id. The
 * "have we met" events carry fewer parameters or none. The nested objects hold the string values
 * written into events.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class RentalsTourTracker @Inject constructor(factory: TrackingController.Factory) {
    /**
     * The controller is created once and gets the page name through a lambda that always returns
     * PAGE_NAME, so every event from this class shares that page; what the boolean argument means
     * is defined by the factory.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }

    // Page Impressions

    fun onDateTimeSelectViewed() {
        // This is the only impression with neither a target nor parameters, so it cannot be tied
        // to a rental or property.
        trackingController.trackImpression {
            setSection(Section.DATE_TIME_SELECT)
        }
    }

    /**
     * The target is a free caller-supplied string that is not checked against the Target object.
     * The event is filed under DATE_TIME_SELECT, the same section as the pickers.
     */
    fun onTourTypeViewed(target: String, rentalsId: String, propertyId: Long) {
        trackingController.trackImpression {
            setSection(Section.DATE_TIME_SELECT)
            setTarget(target)
            // Every value in the map must be a string, so the Long property id is converted; for
            // example, 4021L becomes "4021". The inquiry source value is the companion constant,
            // not a parameter.
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    // Date time select section

    fun onTourTypeClicked(target: String, rentalsId: String, propertyId: Long) {
        // Same section, target and parameters as onTourTypeViewed, but sent as a click. Analytics
        // can therefore compare views and clicks of the same option.
        trackingController.trackClick {
            setSection(Section.DATE_TIME_SELECT)
            setTarget(target)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onDateClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        // The target is fixed, so only the rental and property ids vary between calls.
        trackingController.trackClick {
            setSection(Section.DATE_TIME_SELECT)
            setTarget(Target.DATE_PICKER)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onDateScrolled(
        rentalsId: String,
        propertyId: Long,
        isScrolledLeft: Boolean,
    ) {
        // A scroll is recorded as a click.
        trackingController.trackClick {
            setSection(Section.DATE_TIME_SELECT)
            // The flag picks one of two targets: true gives date_picker_left_scroll and false
            // gives date_picker_right_scroll.
            setTarget(
                if (isScrolledLeft) Target.DATE_PICKER_LEFT_SCROLL else Target.DATE_PICKER_RIGHT_SCROLL,
            )
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onTimeClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        // This mirrors onDateClicked with the time picker target. Both stay under
        // DATE_TIME_SELECT, so analytics tells date and time apart only by target.
        trackingController.trackClick {
            setSection(Section.DATE_TIME_SELECT)
            setTarget(Target.TIME_PICKER)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onTimeScrolled(
        rentalsId: String,
        propertyId: Long,
        isScrolledLeft: Boolean,
    ) {
        trackingController.trackClick {
            setSection(Section.DATE_TIME_SELECT)
            // As with dates, true selects the left-scroll target and false the right-scroll
            // target.
            setTarget(
                if (isScrolledLeft) Target.TIME_PICKER_LEFT_SCROLL else Target.TIME_PICKER_RIGHT_SCROLL,
            )
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onDateTimeSelectNextClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        // This marks leaving the date and time step. It carries the same three parameters as the
        // other events in this section.
        trackingController.trackClick {
            setSection(Section.DATE_TIME_SELECT)
            setTarget(Target.NEXT_BUTTON)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    // Contact info section
    fun onContactInfoViewed(
        rentalsId: String,
        propertyId: Long,
    ) {
        // The impression has a section and parameters but no target.
        trackingController.trackImpression {
            setSection(Section.CONTACT_INFO)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onContactInfoSubmitClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        // The event is sent with the same three parameters as onContactInfoViewed under the submit
        // button target.
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.SUBMIT_BUTTON)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    // Have we met section
    fun onHaveWeMetViewed(
        rentalsId: String,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            setSection(Section.HAVE_WE_MET)
            // Unlike the other sections, this map has only two keys and leaves out the inquiry
            // source id.
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                ),
            )
        }
    }

    fun onHaveWeMetCloseClicked() {
        // This click carries no parameters. CLOSE_BUTTON is shared with
        // onConfirmationCloseClicked, so analytics tells the two apart only by section.
        trackingController.trackClick {
            setSection(Section.HAVE_WE_MET)
            setTarget(Target.CLOSE_BUTTON)
        }
    }

    fun onUseDifferentEmailClicked() {
        // No rental or property parameters are attached.
        trackingController.trackClick {
            setSection(Section.HAVE_WE_MET)
            setTarget(Target.USE_DIFFERENT_EMAIL)
        }
    }

    fun onSignInClicked() {
        // This uses Target.SIGN_IN ("sign_in"). Target.SIGN_IN_BUTTON is a separate constant with
        // a different value, so switching between them changes the recorded target.
        trackingController.trackClick {
            setSection(Section.HAVE_WE_MET)
            setTarget(Target.SIGN_IN)
        }
    }

    // Confirmation section
    fun onConfirmationViewed(
        rentalsId: String,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            // This follows the same pattern as the contact info impression: section and three
            // parameters, with no target.
            setSection(Section.CONFIRMATION)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onConfirmationCloseClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            setSection(Section.CONFIRMATION)
            setTarget(Target.CLOSE_BUTTON)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onAddToCalendarClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            setSection(Section.CONFIRMATION)
            // The constant name and the recorded value differ; the event stores
            // "ics_calendar_link".
            setTarget(Target.ADD_TO_CALENDAR)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    fun onReturnToSearchClicked(
        rentalsId: String,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            setSection(Section.CONFIRMATION)
            setTarget(Target.RETURN_TO_SEARCH)
            setParams(
                mapOf(
                    Details.RENTAL_ID to rentalsId,
                    Details.PROPERTY_ID to propertyId.toString(),
                    Details.INQUIRY_SOURCE_ID to INQUIRY_SOURCE_ID,
                ),
            )
        }
    }

    /**
     * These values are fixed, so every event that includes INQUIRY_SOURCE_ID sends the same value,
     * and callers cannot override it.
     */
    companion object {
        const val PAGE_NAME = "rental_tour_checkout"
        const val INQUIRY_SOURCE_ID = "RDP_STICKY_FOOTER_SCHEDULE_TOUR"
    }

    /**
     * These strings are written into events as they are, so renaming a value changes what
     * analytics receives for every method that uses it.
     */
    object Section {
        const val DATE_TIME_SELECT = "date_time_select"
        const val CONTACT_INFO = "contact_info"
        const val HAVE_WE_MET = "have_we_met"
        const val CONFIRMATION = "confirmation"
        const val RENTAL_TOURS = "rental_tours"
    }

    /**
     * Not every constant here is used by this class's methods. Some may be passed in by callers as
     * the free-form target of the tour type methods.
     */
    object Target {
        const val ADD_TO_CALENDAR = "ics_calendar_link"
        const val CLOSE_BUTTON = "close_button"
        const val DATE_PICKER = "date_picker"
        const val DATE_PICKER_LEFT_SCROLL = "date_picker_left_scroll"
        const val DATE_PICKER_RIGHT_SCROLL = "date_picker_right_scroll"
        const val RETURN_TO_SEARCH = "return_to_search"
        const val NEXT_BUTTON = "next_button"
        const val SELF_GUIDED = "self_guided"
        const val IN_PERSON = "in_person"
        const val VIDEO_TOUR = "video_tour"
        const val SIGN_IN_BUTTON = "sign_in_button"
        const val SIGN_IN = "sign_in"
        const val SUBMIT_BUTTON = "submit_button"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val TIME_PICKER = "time_picker"
        const val TIME_PICKER_LEFT_SCROLL = "time_picker_left_scroll"
        const val TIME_PICKER_RIGHT_SCROLL = "time_picker_right_scroll"
    }

    /**
     * These are the parameter map keys; every method that builds a map uses the same keys for the
     * same values.
     */
    object Details {
        const val RENTAL_ID = "rental_id"
        const val PROPERTY_ID = "property_id"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
    }
}
