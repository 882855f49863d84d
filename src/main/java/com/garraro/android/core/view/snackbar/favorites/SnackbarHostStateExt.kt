/*
 * Shows favorites and shortlist feedback as snackbars on a Compose SnackbarHostState. The public
 * extension first dismisses any visible snackbar. It then branches on the message type to get the
 * text from string resources or from the message itself, fire optional analytics events and pick
 * one of three private helpers. Each helper builds CustomSnackbarVisuals with an icon and tint
 * chosen by two private mappers, then suspends in showSnackbar until the snackbar closes. The two
 * action helpers run their callback only when the result is ActionPerformed, so the caller's
 * coroutine stays suspended for the snackbar's whole lifetime.
 */
package com.garraro.android.core.view.snackbar.favorites

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.graphics.Color
import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.compose.snackbar.CustomSnackbarVisuals
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage

/**
 * Extension function to display snackbar messages specifically for favorites-related actions
 *
 * @param message The SnackbarMessage to display
 * @param context Android context for getting string resources
 * @param onFavoritesPage Whether the current screen is the favorites page
 * @param favoritesTracker Optional analytics tracker for favorites events
 */
suspend fun SnackbarHostState.showFavoritesMessage(
    message: SnackbarMessage,
    context: Context,
    onFavoritesPage: Boolean,
    favoritesTracker: FavoritesTracker? = null,
) {
    // showSnackbar suspends until the shown snackbar closes and shows only one at a time, so a new
    // message would otherwise wait behind the current one. Dismissing it makes that earlier call
    // return Dismissed, so its action callback does not fire.
    currentSnackbarData?.dismiss()

    // Each branch resolves the text, may fire a tracker event, and then picks a helper. That
    // choice decides whether an action button exists and what a tap on it does.
    when (message) {
        is SnackbarMessage.AddedToFavorites -> {
            // Track favorite added event
            favoritesTracker?.trackFavoriteAddedToastView()

            // The shortlist button is offered only off the favorites page, for an item not yet
            // shortlisted, with a non-null callback. On the favorites page, or with
            // alreadyShortlisted true, the label is null and the snackbar has no action.
            val actionText =
                if (!onFavoritesPage && !message.alreadyShortlisted && message.onAddToShortlist != null) {
                    context.getString(R.string.add_to_shortlist)
                } else {
                    null
                }
            val messageText = context.getString(R.string.property_favorited)
            // This uses the optional-action helper because actionText may be null, unlike the
            // other action branches, whose labels are always resolved.
            showMessageWithOptionalAction(
                messageText,
                actionText,
                message.duration,
                message.getIconRes(),
                message.getIconTint(),
            ) {
                // The click is tracked before the callback runs, and both run only on
                // ActionPerformed. The safe call guards the nullable onAddToShortlist even though
                // a non-null label already implies it is set.
                favoritesTracker?.trackAddToShortlistFromSnackbarClick()
                message.onAddToShortlist?.invoke()
            }
        }

        is SnackbarMessage.RemovedFromFavorites -> {
            // Track favorite removed event
            favoritesTracker?.trackFavoriteRemovedToastView(message.wasPreviouslyShortlisted)

            // A removal that also dropped the item from the shortlist gets its own wording, so the
            // user learns both lists changed.
            val messageText =
                if (message.wasPreviouslyShortlisted) {
                    context.getString(R.string.removed_from_shortlist_and_favorites)
                } else {
                    context.getString(R.string.property_unfavorited)
                }
            val actionText = context.getString(R.string.undo_unfavorite)
            // Undo is offered on every removal, whatever the page or shortlist state.
            showMessageWithAction(
                messageText,
                actionText,
                message.duration,
                message.getIconRes(),
                message.getIconTint(),
            ) {
                // Track undo favorite removed event
                favoritesTracker?.trackUndoFavoriteRemovedToastView(message.wasPreviouslyShortlisted)
                // The tracker call comes first, so the undo tap is recorded even if onUndo throws.
                message.onUndo()
            }
        }

        is SnackbarMessage.AddedToShortlist -> {
            // Track shortlist added event
            favoritesTracker?.trackAddedToShortlistToastView()

            // Both branches format the same text from currentSize and maxSize, for example 3 and
            // 10. Only the presence of the "view shortlist" action differs.
            if (onFavoritesPage) {
                // No action button on Favorites Page
                val messageText =
                    context.getString(
                        R.string.added_to_shortlist,
                        message.currentSize,
                        message.maxSize,
                    )
                // No action label is passed, so this snackbar can only be dismissed or time out.
                showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
            } else {
                // Non-favorites pages: show a "view shortlist" action button
                val messageText =
                    context.getString(
                        R.string.added_to_shortlist,
                        message.currentSize,
                        message.maxSize,
                    )
                // This label shows only off the favorites page.
                val actionText = context.getString(R.string.view_shortlist)
                showMessageWithAction(
                    messageText,
                    actionText,
                    message.duration,
                    message.getIconRes(),
                    message.getIconTint(),
                ) {
                    // This runs only after the user taps the action, never on timeout or
                    // dismissal.
                    favoritesTracker?.trackViewShortlistFromSnackbarClick()
                    message.onViewShortlist()
                }
            }
        }

        is SnackbarMessage.RemovedFromShortlist -> {
            // Unlike the add branch, this one fires no tracker event and offers no action.
            val messageText = context.getString(R.string.removed_from_shortlist)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.ShortlistFull -> {
            // Track full shortlist error event
            favoritesTracker?.trackFullShortlistErrorToastView()

            // maxSize fills the format argument, so the text states the limit the user hit.
            val messageText = context.getString(R.string.shortlist_full_message, message.maxSize)
            val actionText = context.getString(R.string.edit_shortlist)
            // onEditShortlist is passed directly, so an edit tap fires no tracker event, unlike
            // the other action branches.
            showMessageWithAction(
                messageText,
                actionText,
                message.duration,
                message.getIconRes(),
                message.getIconTint(),
                message.onEditShortlist,
            )
        }

        is SnackbarMessage.Success -> {
            // The text comes straight from the message with no resource lookup, so the caller
            // supplies the localized wording.
            showSimpleMessage(message.message, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.Error -> {
            // This works like Success, but the mappers give it the error icon and the colorGray0
            // tint.
            showSimpleMessage(message.message, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.PropertyHidden -> {
            // PropertyHidden and PropertyRestored use fixed resource text with no tracking or
            // action.
            val messageText = context.getString(R.string.property_hidden)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.PropertyRestored -> {
            val messageText = context.getString(R.string.property_restored)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.UndoSuccessful -> {
            val messageText = context.getString(R.string.undo_successful)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.ShortlistUpdated -> {
            // Track shortlist updated event
            favoritesTracker?.trackShortlistUpdatedToastView()

            val messageText = context.getString(R.string.shortlist_updated_success)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.ShortlistUpdateError -> {
            val messageText = context.getString(R.string.shortlist_update_error)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.TooManyFavorites -> {
            // A non-null errorMessage on the message overrides the generic resource text. If it is
            // null, the default string is used.
            val messageText = message.errorMessage ?: context.getString(R.string.error_too_many_favorites)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.ShortlistFullPartialSuccess -> {
            val messageText = context.getString(R.string.error_shortlist_full_partial_success)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.InvalidRequest -> {
            // The fallback works as in TooManyFavorites: message text first, resource default
            // otherwise.
            val messageText = message.errorMessage ?: context.getString(R.string.error_invalid_request)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.UndoFailed -> {
            // Undo failures offer no retry action, only text.
            val messageText = message.errorMessage ?: context.getString(R.string.error_undo_failed)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.ConnectionLost -> {
            // This is the only error branch here that never takes caller-supplied text.
            val messageText = context.getString(R.string.error_connection_lost)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }

        is SnackbarMessage.UpdateFavoriteFailed -> {
            // The fallback works as in TooManyFavorites.
            val messageText = message.errorMessage ?: context.getString(R.string.error_update_favorite_failed)
            showSimpleMessage(messageText, message.duration, message.getIconRes(), message.getIconTint())
        }
    }
}

/**
 * No actionLabel is set and the SnackbarResult is ignored. The call still suspends until the
 * snackbar closes.
 */
private suspend fun SnackbarHostState.showSimpleMessage(message: String, duration: SnackbarDuration, iconRes: Int, iconTint: Color) {
    showSnackbar(
        CustomSnackbarVisuals(
            message = message,
            duration = duration,
            iconRes = iconRes,
            iconTint = iconTint,
        ),
    )
}

/**
 * actionLabel is non-null here, so the snackbar always carries a button.
 */
private suspend fun SnackbarHostState.showMessageWithAction(message: String, actionLabel: String, duration: SnackbarDuration, iconRes: Int, iconTint: Color, onAction: () -> Unit) {
    val result =
        showSnackbar(
            CustomSnackbarVisuals(
                message = message,
                actionLabel = actionLabel,
                duration = duration,
                iconRes = iconRes,
                iconTint = iconTint,
            ),
        )
    // Any other result, such as Dismissed from a timeout, a swipe or the dismiss call in
    // showFavoritesMessage, skips onAction.
    if (result == SnackbarResult.ActionPerformed) {
        onAction()
    }
}

/**
 * This mirrors showMessageWithAction but accepts a null label, which passes through to
 * CustomSnackbarVisuals unchanged.
 */
private suspend fun SnackbarHostState.showMessageWithOptionalAction(message: String, actionLabel: String?, duration: SnackbarDuration, iconRes: Int, iconTint: Color, onAction: () -> Unit) {
    val result =
        showSnackbar(
            CustomSnackbarVisuals(
                message = message,
                actionLabel = actionLabel,
                duration = duration,
                iconRes = iconRes,
                iconTint = iconTint,
            ),
        )
    // With a null label the callback is expected never to run, because no action exists to
    // perform.
    if (result == SnackbarResult.ActionPerformed) {
        onAction()
    }
}

/**
 * Returns the appropriate icon resource for each SnackbarMessage type
 */
private fun SnackbarMessage.getIconRes(): Int = when (this) {
    is SnackbarMessage.ShortlistFull,
    is SnackbarMessage.ShortlistFullPartialSuccess,
    -> R.drawable.ic_alert_alt // Warning icon
    is SnackbarMessage.Error,
    is SnackbarMessage.ShortlistUpdateError,
    is SnackbarMessage.TooManyFavorites,
    is SnackbarMessage.InvalidRequest,
    is SnackbarMessage.UndoFailed,
    is SnackbarMessage.ConnectionLost,
    is SnackbarMessage.UpdateFavoriteFailed,
    -> R.drawable.icon_canceled // Error icon
    else -> R.drawable.icon_check // Success/info icons
}

/**
 * Returns the appropriate icon tint for each SnackbarMessage type
 */
private fun SnackbarMessage.getIconTint(): Color = when (this) {
    is SnackbarMessage.Error,
    is SnackbarMessage.ShortlistUpdateError,
    is SnackbarMessage.TooManyFavorites,
    is SnackbarMessage.InvalidRequest,
    is SnackbarMessage.UndoFailed,
    is SnackbarMessage.ConnectionLost,
    is SnackbarMessage.UpdateFavoriteFailed,
    -> colorGray0 // Tint for error icons
    else -> Color.Unspecified // No explicit tint
}
