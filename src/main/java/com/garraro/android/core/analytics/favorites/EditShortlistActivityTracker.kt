/*
 * Records analytics for the edit-shortlist screen: one impression and four kinds of click, all
 * under the same section name and passed to trackingController.legacyTrackEvent. The clicks differ
 * by target, and the add and remove clicks also carry the property id.
 */
package com.garraro.android.core.analytics.favorites

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController

/**
 * Target names for the clicks below, sent exactly as written.
 */
private const val ADD_BUTTON = "add_button"
private const val CANCEL_LINK = "cancel_link"
private const val EDIT_FULL_SHORTLIST_SECTION_NAME = "edit_full_shortlist"
private const val PROPERTY_ID = "property_id"
private const val REMOVE_LINK = "remove_link"
private const val UPDATE_LINK = "update_link"

class EditShortlistActivityTracker(private val trackingController: TrackingController) {
    /**
     * The impression sets only the section, with no target or params.
     */
    fun trackEditShortlistActivityView() {
        val editShortlistImpression = impressionEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(editShortlistImpression)
    }

    fun trackEditShortlistActivityCancelClick() {
        val cancelLinkClick = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(CANCEL_LINK)
            .build()
        trackingController.legacyTrackEvent(cancelLinkClick)
    }

    fun trackEditShortlistActivityUpdateClick() {
        val updateLinkClick = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(UPDATE_LINK)
            .build()
        trackingController.legacyTrackEvent(updateLinkClick)
    }

    /**
     * The id is sent as decimal text under property_id, e.g. 12345 becomes "12345".
     */
    fun trackEditShortlistActivityRemoveHomeClicked(propertyId: Long) {
        val removeHome = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(REMOVE_LINK)
            .params(mapOf(PROPERTY_ID to propertyId.toString()))
            .build()
        trackingController.legacyTrackEvent(removeHome)
    }

    fun trackEditShortlistActivityAddHomeClicked(propertyId: Long) {
        val addHome = clickEventBuilder()
            .section(EDIT_FULL_SHORTLIST_SECTION_NAME)
            .target(ADD_BUTTON)
            .params(mapOf(PROPERTY_ID to propertyId.toString()))
            .build()
        trackingController.legacyTrackEvent(addHome)
    }
}
