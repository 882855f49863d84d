/*
 * Builds and sends tracking events for the edit-shortlist screen: one impression when the screen
 * is shown, and clicks for cancel, update, remove and add. Every event uses the same section name.
 * The remove and add clicks also carry the property id as a string parameter. Each method builds
 * its event with the shared impression or click builder and hands it straight to the tracking
 * controller's legacy path, and no state is kept between calls.
 */
package com.garraro.android.analytics.favorites

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder

/**
 * All five events in this class use this section, so changing it moves every one of them to a new
 * section name.
 */
private const val EDIT_FULL_SHORTLIST_SECTION_NAME = "edit_full_shortlist"
private const val CANCEL_LINK = "cancel_link"
private const val UPDATE_LINK = "update_link"
/**
 * Parameter key for the remove and add clicks; the Long id is sent through toString, so 12345 goes
 * out as "12345".
 */
private const val PROPERTY_ID = "property_id"
private const val REMOVE_LINK = "remove_link"
private const val ADD_BUTTON = "add_button"

class EditShortlistActivityTracker(private val trackingController: TrackingController) {
    fun trackEditShortlistActivityView() {
        val eventData = impressionEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackEditShortlistActivityCancelClick() {
        val eventData = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(CANCEL_LINK)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackEditShortlistActivityUpdateClick() {
        val eventData = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(UPDATE_LINK)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackEditShortlistActivityRemoveHomeClicked(propertyId: Long) {
        val eventData = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(REMOVE_LINK)
            .params(
                mapOf(
                    PROPERTY_ID to propertyId.toString()
                )
            )
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackEditShortlistActivityAddHomeClicked(propertyId: Long) {
        val eventData = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(ADD_BUTTON)
            .params(
                mapOf(
                    PROPERTY_ID to propertyId.toString()
                )
            )
            .build()
        trackingController.legacyTrackEvent(eventData)
    }
}
