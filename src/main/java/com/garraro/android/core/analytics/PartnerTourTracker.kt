/*
 * Builds click and impression events for the steps of a partner tour booking flow and sends each
 * one through a TrackingController. Every public method picks an event builder, sets a section and
 * usually a target from fixed strings, and passes the builder to the private track method. track
 * builds the event data and hands it to legacyTrackEvent. The class holds no state of its own, so
 * the methods can be called in any order and any number of times; each call sends one event.
 */
package com.garraro.android.core.analytics

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.analytics.TrackingEventDataBuilder

class PartnerTourTracker(private val trackingController: TrackingController) {

    /**
     * Calls build inside run so the builder is the receiver; the built data goes straight to
     * legacyTrackEvent with nothing added.
     */
    private fun track(builder: TrackingEventDataBuilder) {
        builder.run {
            trackingController.legacyTrackEvent(build())
        }
    }

    fun datePickerViewed() {
        track(impressionEventBuilder().section(TOUR_PICKER))
    }

    fun datePickerDatePicked() {
        track(clickEventBuilder().section(TOUR_PICKER).target("date"))
    }

    fun datePickerScheduleTourClicked() {
        track(clickEventBuilder().section(TOUR_PICKER).target(TOUR_BUTTON))
    }

    /**
     * Uses the partner_tour_method section, while the time-select stage's video and in-person
     * clicks use tour_method, so the same button targets are told apart only by section.
     */
    fun datePickerVideoClicked() {
        track(clickEventBuilder().section(PARTNER_TOUR_METHOD).target("video_button"))
    }

    fun datePickerInPersonClicked() {
        track(clickEventBuilder().section(PARTNER_TOUR_METHOD).target("in_person_button"))
    }

    fun timeSelectStageDateClicked() {
        track(clickEventBuilder().section(TIME_PICKER).target("date"))
    }

    fun timeSelectStageDateRightSwiped() {
        track(clickEventBuilder().section(TIME_PICKER).target("date_right_arrow"))
    }

    fun timeSelectStageDateLeftSwiped() {
        track(clickEventBuilder().section(TIME_PICKER).target("date_left_arrow"))
    }

    fun timeSelectStageVideoClicked() {
        track(clickEventBuilder().section(TOUR_METHOD).target("video_button"))
    }

    fun timeSelectStageInPersonClicked() {
        track(clickEventBuilder().section(TOUR_METHOD).target("in_person_button"))
    }

    fun virtualTourStageZoomClicked() {
        videoChat("zoom")
    }

    fun virtualTourStageDuoClicked() {
        videoChat("duo")
    }

    fun virtualTourStageSkypeClicked() {
        videoChat("skype")
    }

    fun virtualTourStageWhatsAppClicked() {
        videoChat("whatsapp")
    }

    /**
     * Shared by the four video chat methods; each sends a click in the content_area section with
     * the app string, such as "zoom", as the target.
     */
    private fun videoChat(target: String) {
        track(clickEventBuilder().section(CONTENT_AREA).target(target))
    }

    /**
     * The contact and phone field clicks share the content_area section with the video chat clicks
     * and differ only by target.
     */
    fun contactInfoStageFirstNameClicked() {
        track(clickEventBuilder().section(CONTENT_AREA).target("first_name_field"))
    }

    fun contactInfoStageLastNameClicked() {
        track(clickEventBuilder().section(CONTENT_AREA).target("last_name_field"))
    }

    fun contactInfoStageEmailClicked() {
        track(clickEventBuilder().section(CONTENT_AREA).target("email_field"))
    }

    fun phoneNumberStagePhoneClicked() {
        track(clickEventBuilder().section(CONTENT_AREA).target("phone_number_field"))
    }

    /**
     * The only click here that also sets a page, and it files the tour request under the
     * conversion_event section.
     */
    fun phoneNumberStageRequestSubmitted() {
        track(
            clickEventBuilder()
                .page("partner_tour_checkout")
                .section(CONVERSION_EVENT)
                .target("tour_request")
        )
    }

    fun confirmationStageLearnMoreClicked() {
        track(clickEventBuilder().section(TOUR_SUBMITTED).target("learn_more_click"))
    }

    // tour request confirmation stage
    fun confirmationScreenViewed() {
        // Sets only a page, with no section or target, unlike the date picker impression, which
        // sets only a section.
        track(impressionEventBuilder().page(PARTNER_TOUR_CHECKOUT_CONFIRMATION))
    }
}

private const val TOUR_PICKER = "tour_picker"

private const val TOUR_BUTTON = "tour_button"

private const val PARTNER_TOUR_METHOD = "partner_tour_method"

private const val TIME_PICKER = "time_picker"

private const val TOUR_METHOD = "tour_method"

private const val CONTENT_AREA = "content_area"

private const val CONVERSION_EVENT = "conversion_event"

private const val TOUR_SUBMITTED = "tour_submitted"

private const val PARTNER_TOUR_CHECKOUT_CONFIRMATION = "partner_tour_checkout_confirmation"
