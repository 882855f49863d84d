/*
 * Records analytics for favorite and shortlist toasts, a flyout and their links, with one public
 * method per user-visible moment. Each method builds either an impression or a click event with a
 * section and target from the constants below, then hands it to the injected controller's
 * legacyTrackEvent. The controller is the only state, so the methods can be called in any order
 * and any number of times.
 */
package com.garraro.android.analytics.favorites

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder

private const val VIEW_SHORTLIST_LINK = "view_shortlist_link"
private const val ADDED_TO_SHORTLIST_TOAST_SECTION_NAME = "added_to_shortlist_toast"
private const val SHORTLIST_UPDATED_TOAST_SECTION_NAME = "shortlist_updated_toast"
/**
 * This section is shared by three events (the toast view, the intro flyout view and the
 * add-to-shortlist click), which are told apart only by target and event kind.
 */
private const val FAV_ADDED_TOAST_SECTION_NAME = "favorite_added_toast"
private const val FAV_REMOVED_TOAST_SECTION_NAME = "favorite_removed_toast"

private const val SHORTLIST_INTRO_FLYOUT = "shortlist_intro_flyout"

private const val ADD_TO_SHORTLIST_LINK = "add_to_shortlist_link"

private const val UNDO_LINK = "undo_link"

private const val ALERT = "alert"
private const val FULL_SHORTLIST_ERROR_TOAST_SECTION_NAME = "full_shortlist_error_toast"

private const val IN_SHORTLIST = "in_shortlist"

private const val CONFIRM = "confirm"

class FavoritesTracker(private val trackingController: TrackingController) {
    fun trackFavoriteAddedToastView() {
        val data = impressionEventBuilder()
            .target(CONFIRM)
            .section(FAV_ADDED_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackAddedToShortlistToastView() {
        val data = impressionEventBuilder()
            .target(CONFIRM)
            .section(ADDED_TO_SHORTLIST_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackShortlistUpdatedToastView() {
        val data = impressionEventBuilder()
            .target(CONFIRM)
            .section(SHORTLIST_UPDATED_TOAST_SECTION_NAME)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * The flag is sent as a string param, so a shortlisted favorite yields "true"; callers that
     * omit it report "false".
     */
    fun trackFavoriteRemovedToastView(isFavoriteShortlisted: Boolean = false) {
        val data = impressionEventBuilder()
            .target(CONFIRM)
            .section(FAV_REMOVED_TOAST_SECTION_NAME)
            .params(
                mapOf(IN_SHORTLIST to isFavoriteShortlisted.toString())
            )
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Uses the same section and param as the removal impression, so the view and its undo click
     * pair up and differ only in event kind and target.
     */
    fun trackUndoFavoriteRemovedToastView(isFavoriteShortlisted: Boolean = false) {
        val data = clickEventBuilder()
            .section(FAV_REMOVED_TOAST_SECTION_NAME)
            .target(UNDO_LINK)
            .params(mapOf(IN_SHORTLIST to isFavoriteShortlisted.toString()))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackShortlistIntroFlyoutView() {
        val data = impressionEventBuilder()
            .section(FAV_ADDED_TOAST_SECTION_NAME)
            .target(SHORTLIST_INTRO_FLYOUT)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackAddToShortlistFromSnackbarClick() {
        val data = clickEventBuilder()
            .section(FAV_ADDED_TOAST_SECTION_NAME)
            .target(ADD_TO_SHORTLIST_LINK)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Its section matches trackAddedToShortlistToastView, tying this click to that toast's
     * impression.
     */
    fun trackViewShortlistFromSnackbarClick() {
        val data = clickEventBuilder()
            .section(ADDED_TO_SHORTLIST_TOAST_SECTION_NAME)
            .target(VIEW_SHORTLIST_LINK)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Unlike the other toast views, this one targets ALERT rather than CONFIRM.
     */
    fun trackFullShortlistErrorToastView() {
        val data = impressionEventBuilder()
            .section(FULL_SHORTLIST_ERROR_TOAST_SECTION_NAME)
            .target(ALERT)
            .build()
        trackingController.legacyTrackEvent(data)
    }
}
