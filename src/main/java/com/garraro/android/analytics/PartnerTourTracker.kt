/*
 * Sends click and impression events for each stage of a partner tour checkout flow: date picker,
 * time picker, virtual tour, contact info, phone number and confirmation. Every public method
 * starts from a click or impression builder, adds a section and usually a target, and hands it to
 * track. track builds the event and passes it to TrackingController.legacyTrackEvent. Several
 * stages share the "content_area" section, so in the data those events differ only by target.
 */
package com.garraro.android.analytics

class PartnerTourTracker(private val trackingController: TrackingController) {

    /**
     * The single exit point for every event in this class. Builders are built here, not in the
     * callers.
     */
    private fun track(builder: TrackingEventDataBuilder) {
        trackingController.legacyTrackEvent(builder.build())
    }

    /* Date Picker */

    fun datePickerViewed() {
        // An impression with a section but no target.
        track(impressionEventBuilder().section("tour_picker"))
    }

    fun datePickerDatePicked() {
        track(
            clickEventBuilder()
                .section("tour_picker")
                .target("date")
        )
    }

    fun datePickerScheduleTourClicked() {
        track(
            clickEventBuilder()
                .section("tour_picker")
                .target("tour_button")
        )
    }

    /**
     * The date picker stage logs its method buttons under "partner_tour_method". The time select
     * stage logs the same targets under "tour_method", so the two stages can be told apart by
     * section.
     */
    fun datePickerVideoClicked() {
        track(
            clickEventBuilder()
                .section("partner_tour_method")
                .target("video_button")
        )
    }

    fun datePickerInPersonClicked() {
        track(
            clickEventBuilder()
                .section("partner_tour_method")
                .target("in_person_button")
        )
    }

    /* Time Picker */

    fun timeSelectStageDateClicked() {
        track(
            clickEventBuilder()
                .section("time_picker")
                .target("date")
        )
    }

    /**
     * The target is "date_right_arrow" for this method even though its name refers to a swipe.
     */
    fun timeSelectStageDateRightSwiped() {
        track(
            clickEventBuilder()
                .section("time_picker")
                .target("date_right_arrow")
        )
    }

    fun timeSelectStageDateLeftSwiped() {
        track(
            clickEventBuilder()
                .section("time_picker")
                .target("date_left_arrow")
        )
    }

    fun timeSelectStageVideoClicked() {
        track(
            clickEventBuilder()
                .section("tour_method")
                .target("video_button")
        )
    }

    fun timeSelectStageInPersonClicked() {
        track(
            clickEventBuilder()
                .section("tour_method")
                .target("in_person_button")
        )
    }

    /* Virtual Tour Stage */

    fun virtualTourStageZoomClicked() = videoChat("zoom")
    fun virtualTourStageDuoClicked() = videoChat("duo")
    fun virtualTourStageSkypeClicked() = videoChat("skype")
    fun virtualTourStageWhatsAppClicked() = videoChat("whatsapp")

    /**
     * Shared by all four video chat methods. They log the same section and differ only in the
     * target string passed in, for example "zoom".
     */
    private fun videoChat(target: String) {
        track(
            clickEventBuilder()
                .section("content_area")
                .target(target)
        )
    }

    /* Contact Info Stage */

    fun contactInfoStageFirstNameClicked() {
        // Uses the same "content_area" section as the video chat targets and the phone number
        // field. Only the target tells these events apart.
        track(
            clickEventBuilder()
                .section("content_area")
                .target("first_name_field")
        )
    }

    fun contactInfoStageLastNameClicked() {
        track(
            clickEventBuilder()
                .section("content_area")
                .target("last_name_field")
        )
    }

    fun contactInfoStageEmailClicked() {
        track(
            clickEventBuilder()
                .section("content_area")
                .target("email_field")
        )
    }

    /* Phone Number Stage */

    fun phoneNumberStagePhoneClicked() {
        track(
            clickEventBuilder()
                .section("content_area")
                .target("phone_number_field")
        )
    }

    fun phoneNumberStageRequestSubmitted() {
        // Among the click events, only this one sets a page, "partner_tour_checkout". It also uses
        // the "conversion_event" section.
        track(
            clickEventBuilder()
                .page("partner_tour_checkout")
                .section("conversion_event")
                .target("tour_request")
        )
    }

    /* Confirmation Stage */

    fun confirmationStageLearnMoreClicked() {
        track(
            clickEventBuilder()
                .section("tour_submitted")
                .target("learn_more_click")
        )
    }

    fun confirmationScreenViewed() {
        // Sets a page and no section or target, unlike the date picker impression, which sets only
        // a section.
        track(
            impressionEventBuilder()
                .page("partner_tour_checkout_confirmation")
        )
    }
}
