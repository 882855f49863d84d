/*
 * Reports what the user sees and taps on the favorites and shortlist toasts, the snackbar links,
 * the full-shortlist error toast and the intro flyout. Each method builds one event and hands the
 * built event to the injected TrackingController through legacyTrackEvent. A view uses
 * impressionEventBuilder and a tap uses clickEventBuilder, and each event gets a target and a
 * section. No method keeps state between calls, so they can be called in any order.
 */
package com.garraro.android.core.analytics.favorites

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController

/**
 * Provides analytics tracking for the Favorites page
 */

class FavoritesTracker(
    private val trackingController: TrackingController
) {

    /**
     * The toast view events all use the CONFIRM target and differ only in section. This one uses
     * the favorite-added section.
     */
    fun trackFavoriteAddedToastView() {
        val eventData = impressionEventBuilder()
            .target(CONFIRM)
            .section(FAV_ADDED_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackAddedToShortlistToastView() {
        val eventData = impressionEventBuilder()
            .target(CONFIRM)
            .section(ADDED_TO_SHORTLIST_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackShortlistUpdatedToastView() {
        val eventData = impressionEventBuilder()
            .target(CONFIRM)
            .section(SHORTLIST_UPDATED_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    /**
     * The Boolean is sent as its toString text, so the in_shortlist param is "true" or "false".
     * Callers that omit the argument report "false".
     */
    fun trackFavoriteRemovedToastView(
        isFavoriteShortlisted: Boolean = false
    ) {
        val eventData = impressionEventBuilder()
            .target(CONFIRM)
            .section(FAV_REMOVED_TOAST_SECTION_NAME)
            .params(
                mapOf(IN_SHORTLIST to isFavoriteShortlisted.toString())
            )
            .build()

        trackingController.legacyTrackEvent(eventData)
    }

    fun trackUndoFavoriteRemovedToastView(
        isFavoriteShortlisted: Boolean = false
    ) {
        // This is a click rather than an impression, but it uses the same removed-toast section
        // and in_shortlist param as trackFavoriteRemovedToastView, so both events carry the same
        // section and flag.
        val eventData = clickEventBuilder()
            .target(UNDO_LINK)
            .section(FAV_REMOVED_TOAST_SECTION_NAME)
            .params(
                mapOf(IN_SHORTLIST to isFavoriteShortlisted.toString())
            )
            .build()

        trackingController.legacyTrackEvent(eventData)
    }

    fun trackShortlistIntroFlyoutView() {
        // The flyout is reported under the favorite-added toast section, not under a section of
        // its own.
        val eventData = impressionEventBuilder()
            .target(SHORTLIST_INTRO_FLYOUT)
            .section(FAV_ADDED_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackAddToShortlistFromSnackbarClick() {
        val eventData = clickEventBuilder()
            .target(ADD_TO_SHORTLIST_LINK)
            .section(FAV_ADDED_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackViewShortlistFromSnackbarClick() {
        // Uses the added-to-shortlist section, whereas the add-to-shortlist link click above uses
        // the favorite-added section.
        val eventData = clickEventBuilder()
            .target(VIEW_SHORTLIST_LINK)
            .section(ADDED_TO_SHORTLIST_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackFullShortlistErrorToastView() {
        val eventData = impressionEventBuilder()
            .target(ALERT)
            .section(FULL_SHORTLIST_ERROR_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }
}

/**
 * Public, like CONFIRM, so code outside this file can refer to it. The remaining names here are
 * private to this file.
 */
const val FAV_ADDED_TOAST_SECTION_NAME = "favorite_added_toast"
private const val ADDED_TO_SHORTLIST_TOAST_SECTION_NAME = "added_to_shortlist_toast"
private const val SHORTLIST_UPDATED_TOAST_SECTION_NAME = "shortlist_updated_toast"
private const val FAV_REMOVED_TOAST_SECTION_NAME = "favorite_removed_toast"
private const val FULL_SHORTLIST_ERROR_TOAST_SECTION_NAME = "full_shortlist_error_toast"
const val CONFIRM = "confirm"
private const val IN_SHORTLIST = "in_shortlist"
private const val ALERT = "alert"
private const val UNDO_LINK = "undo_link"
private const val SHORTLIST_INTRO_FLYOUT = "shortlist_intro_flyout"
private const val ADD_TO_SHORTLIST_LINK = "add_to_shortlist_link"
private const val VIEW_SHORTLIST_LINK = "view_shortlist_link"
