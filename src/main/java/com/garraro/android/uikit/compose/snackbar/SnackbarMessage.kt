package com.garraro.android.uikit.compose.snackbar

import androidx.compose.material3.SnackbarDuration

/**
 * Sealed class representing all possible snackbar messages throughout the app.
 * Each variant encapsulates the message type and any associated data or callbacks.
 */
sealed class SnackbarMessage {
    /**
     * Short unless a subclass overrides it. Because this property is outside every primary
     * constructor, data class equals, hashCode and copy ignore it. Callback parameters do count,
     * and lambdas compare by reference, so two messages built with separate lambda instances are
     * never equal.
     */
    open val duration: SnackbarDuration = SnackbarDuration.Short

    /**
     * Success message for property visibility restoration.
     */
    data object PropertyRestored : SnackbarMessage()

    /**
     * Success message for property being hidden.
     */
    data object PropertyHidden : SnackbarMessage()

    /**
     * Success message for property removed from shortlist.
     */
    data object RemovedFromShortlist : SnackbarMessage()

    /**
     * Success message for property added to shortlist.
     * @param onViewShortlist Callback invoked when the action is clicked.
     */
    data class AddedToShortlist(
        val currentSize: Int,
        val maxSize: Int,
        val onViewShortlist: () -> Unit,
    ) : SnackbarMessage()

    /**
     * Success message for favorites removal with undo action.
     * @param wasPreviouslyShortlisted Whether the item was in shortlist before favoriting
     */
    data class RemovedFromFavorites(
        val onUndo: () -> Unit,
        val wasPreviouslyShortlisted: Boolean = false,
    ) : SnackbarMessage() {
        /**
         * Long for every instance, whatever onUndo or wasPreviouslyShortlisted hold, so the undo
         * action stays on screen longer than the Short default. It is a stored value fixed at
         * construction and cannot be changed through copy.
         */
        override val duration: SnackbarDuration = SnackbarDuration.Long
    }

    /**
     * Success message after successfully undoing a favorites removal.
     */
    data object UndoSuccessful : SnackbarMessage()

    /**
     * Success message for added to favorites with conditional shortlist action.
     * @param isNewToShortlist Whether the item is new to the shortlist
     * @param alreadyShortlisted Whether item was already shortlisted before favoriting
     */
    data class AddedToFavorites(
        val isNewToShortlist: Boolean,
        val alreadyShortlisted: Boolean,
        val onAddToShortlist: (() -> Unit)?,
    ) : SnackbarMessage() {
        /**
         * Recomputed on each read from isNewToShortlist alone: true gives Long, false gives Short.
         * Neither alreadyShortlisted nor a null onAddToShortlist changes it, so (isNewToShortlist
         * = false, alreadyShortlisted = true) stays Short.
         */
        override val duration: SnackbarDuration
            get() = if (isNewToShortlist) SnackbarDuration.Long else SnackbarDuration.Short
    }

    /**
     * Info message for shortlist full error.
     * @param onEditShortlist Callback invoked when the action button is clicked.
     */
    data class ShortlistFull(
        val maxSize: Int,
        val onEditShortlist: () -> Unit,
    ) : SnackbarMessage()

    /**
     * Info message when favorites were added but the shortlist is full.
     */
    data object ShortlistFullPartialSuccess : SnackbarMessage()

    /**
     * Info message when the shortlist has been updated.
     */
    data object ShortlistUpdated : SnackbarMessage()

    /**
     * Error message for connectivity problems.
     */
    data object ConnectionLost : SnackbarMessage()

    /**
     * Error message for shortlist update failed.
     */
    data object ShortlistUpdateError : SnackbarMessage()

    /**
     * Error message for too many favorites limit reached.
     * @param errorMessage Error message to display to the user, or null.
     */
    data class TooManyFavorites(val errorMessage: String? = null) : SnackbarMessage()

    /**
     * Error message for update favorite failure.
     * @param errorMessage Error message to display to the user, or null.
     */
    data class UpdateFavoriteFailed(val errorMessage: String? = null) : SnackbarMessage()

    /**
     * Error message for undo operation failure.
     * @param errorMessage Error message to display to the user, or null.
     */
    data class UndoFailed(val errorMessage: String? = null) : SnackbarMessage()

    /**
     * Error message for invalid request.
     * @param errorMessage Error message to display to the user, or null.
     */
    data class InvalidRequest(val errorMessage: String? = null) : SnackbarMessage()

    /**
     * Generic success message.
     * @param message The success message to display.
     */
    data class Success(val message: String) : SnackbarMessage()

    /**
     * Generic error message.
     * @param message The error message to display.
     */
    data class Error(val message: String) : SnackbarMessage()
}
