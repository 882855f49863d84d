/*
 * Turns favorites view-model events into Material snackbars, each with a leading icon and a
 * message taken from a string resource or an already formatted string. The public create methods
 * dispatch on the event's sealed subtype to private overloads. Each overload builds through
 * makeSnackBar and may attach an action button whose click calls back into the view model and the
 * tracker. When a home is favorited and is new to the shortlist, a callback shows an intro tooltip
 * popup above the snackbar once it appears. The popup is kept in a field so the dismiss callback
 * can close the one that the show callback created.
 */
package com.garraro.android.core.view.snackbar.favorites

import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import arrow.core.Either
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.uikit.util.DisplayUtil

/**
 * Custom snackbar duration in milliseconds, used instead of LENGTH_LONG when the shortlist intro
 * tooltip will be shown. Because the tooltip is dismissed together with the snackbar, this value
 * also sets how long the tooltip stays up.
 */
private const val SHORTLIST_INTRO_TOOLTIP_DURATION_MS = 5000

/**
 * Passed as the y offset to showAsDropDown in raw pixels; it is not scaled by screen density.
 */
private const val SHORTLIST_INTRO_Y_OFFSET = -430

/**
 * When anchorViewParam is non-null, it becomes the anchor of every snackbar built here. Otherwise
 * snackbars default to parentView as their host view.
 */
class FavoritesSnackbarFactory(
    private val favoritesViewModel: FavoritesViewModel,
    private val parentView: View,
    private val favoritesTracker: FavoritesTracker,
    private val displayUtil: DisplayUtil,
    private val anchorViewParam: View? = null
) {
    /**
     * Written by toTooltip and read only by the dismiss callback. Only the latest popup is kept,
     * so a newer tooltip replaces the reference to an older one.
     */
    private var shortlistToolTip: PopupWindow? = null
    /**
     * Set by callers; while true, favorited snackbars get neither the add-to-shortlist action nor
     * the intro tooltip.
     */
    var onFavoritesPage = false

    @JvmOverloads
    fun create(event: FavoritesEvents, view: View = parentView): Snackbar? {
        return when (event) {
            is FavoritesEvents.FavoriteEvent -> create(event, view)
            is FavoritesEvents.AddToShortlistEvent -> create(event, view)
            is FavoritesEvents.FavoritesListEvent -> create(event, view)
            is FavoritesEvents.UpdateShortlistEvent -> create(event, view)
            is FavoritesEvents.TopLevelFavoriteEvent -> create(event, view)
        }
    }

    /**
     * Only the Success variant records a toast view in the tracker. Failure is matched as a
     * singleton object rather than with an is check.
     */
    @JvmOverloads
    fun create(
        shortlistUpdated: FavoritesEvents.UpdateShortlistEvent,
        view: View = parentView
    ): Snackbar {
        return when (shortlistUpdated) {
            is FavoritesEvents.UpdateShortlistEvent.Success -> makeSnackBar(
                resourceIdOrString = R.string.shortlist_updated_success.toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            ).also { favoritesTracker.trackShortlistUpdatedToastView() }

            FavoritesEvents.UpdateShortlistEvent.Failure -> makeSnackBar(
                resourceIdOrString = R.string.shortlist_update_error.toEither(),
                view = view,
                isError = true,
                length = Snackbar.LENGTH_LONG
            )
        }
    }

    /**
     * Chooses the message for each subtype, then passes the snackbar to decorate, which adds the
     * action and callback where they apply.
     */
    private fun create(favoritesEvent: FavoritesEvents.FavoriteEvent, view: View = parentView): Snackbar {
        val snackbar = when (favoritesEvent) {
            is FavoritesEvents.FavoriteEvent.Favorited -> {
                // An undo re-favorite shows its own confirmation and reports to the tracker
                // whether the home had been added to the shortlist.
                if (favoritesEvent.isUndo) {
                    makeSnackBar(
                        resourceIdOrString = R.string.undo_successful.toEither(),
                        view = view,
                        isError = false,
                        length = Snackbar.LENGTH_LONG
                    ).also {
                        favoritesTracker.trackUndoFavoriteRemovedToastView(favoritesEvent.addedToShortlist)
                    }
                } else {
                    // When isNewToShortlist is true, the duration becomes 5000 ms so the intro
                    // tooltip has time to be seen.
                    makeSnackBar(
                        resourceIdOrString = R.string.property_favorited.toEither(),
                        view = view,
                        isError = false,
                        length = if (favoritesEvent.isNewToShortlist) SHORTLIST_INTRO_TOOLTIP_DURATION_MS else Snackbar.LENGTH_LONG
                    ).also { favoritesTracker.trackFavoriteAddedToastView() }
                }
            }

            is FavoritesEvents.FavoriteEvent.Unfavorited -> makeSnackBar(
                resourceIdOrString = R.string.property_unfavorited.toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            ).also {
                // Tells the tracker whether the removed home belonged to any property lists.
                favoritesTracker.trackFavoriteRemovedToastView(
                    favoritesEvent.previousFavPropertyLists.isNotEmpty()
                )
            }

            //X-Outs
            is FavoritesEvents.FavoriteEvent.XedOut -> makeSnackBar(
                resourceIdOrString = R.string.property_xout.toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            )

            is FavoritesEvents.FavoriteEvent.XoutRemoved -> makeSnackBar(
                resourceIdOrString = R.string.property_xout_removed.toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            )
        }
        // Of all the subtypes, only Unfavorited and Favorited get anything added here; the X-out
        // snackbars come back unchanged.
        return snackbar.decorate(favoritesEvent)
    }

    /**
     * The Success message fills two format arguments. For example, currentShortlistCount 3 and
     * maxShortlistCount 10 both go into added_to_shortlist. Success also gets a view-shortlist
     * action; Error gets neither an action nor tracking.
     */
    private fun create(
        event: FavoritesEvents.AddToShortlistEvent,
        view: View = parentView
    ): Snackbar {
        return when (event) {
            is FavoritesEvents.AddToShortlistEvent.Success -> makeSnackBar(
                resourceIdOrString = view.resources.getString(
                    R.string.added_to_shortlist,
                    event.currentShortlistCount,
                    event.maxShortlistCount
                ).toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            ).addViewShortlistAction().also { favoritesTracker.trackAddedToShortlistToastView() }

            is FavoritesEvents.AddToShortlistEvent.Error -> makeSnackBar(
                resourceIdOrString = R.string.add_to_shortlist_error.toEither(),
                view = view,
                isError = true,
                length = Snackbar.LENGTH_LONG
            )
        }
    }

    /**
     * Any subtype without its own branch falls to else and yields null, so no snackbar is built.
     * ShortlistFull is not flagged as an error, yet it shows an alert icon through customIcon.
     */
    private fun create(
        event: FavoritesEvents.FavoritesListEvent,
        view: View = parentView
    ): Snackbar? {
        return when (event) {
            is FavoritesEvents.FavoritesListEvent.AddToShortlist -> makeSnackBar(
                resourceIdOrString = view.resources.getString(
                    R.string.added_to_shortlist,
                    event.shortlistSize,
                    event.maxShortlistSize
                ).toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            )
            is FavoritesEvents.FavoritesListEvent.RemoveFromShortlist -> makeSnackBar(
                resourceIdOrString = R.string.removed_from_shortlist.toEither(),
                view = view,
                isError = false,
                length = Snackbar.LENGTH_LONG
            )
            is FavoritesEvents.FavoritesListEvent.ShortlistFull -> makeSnackBar(
                resourceIdOrString = view.resources.getString(
                    R.string.shortlist_full,
                    event.maxShortlistSize
                ).toEither(),
                view = view,
                isError = false,
                customIcon = R.drawable.ic_alert_alt,
                length = Snackbar.LENGTH_LONG
            ).also { favoritesTracker.trackFullShortlistErrorToastView() }
            FavoritesEvents.FavoritesListEvent.Error -> makeSnackBar(
                resourceIdOrString = R.string.error_panel_default_title.toEither(),
                view = view,
                isError = true,
                length = Snackbar.LENGTH_LONG
            )
            else -> null
        }
    }

    /**
     * A Left carries a resource id, which is resolved against the view's resources; a Right is
     * used as given.
     */
    private fun makeSnackBar(
        resourceIdOrString: Either<Int, String>,
        view: View,
        isError: Boolean = false,
        customIcon: Int? = null,
        length: Int = Snackbar.LENGTH_LONG
    ): Snackbar {
        val textToUse = when (resourceIdOrString) {
            is Either.Left -> view.resources.getString(resourceIdOrString.value)
            is Either.Right -> resourceIdOrString.value
        }
        // The three leading spaces put a gap between the compound-drawable icon and the text.
        val finalText = SpannableString("   $textToUse")
        // customIcon takes precedence over isError. For example, ShortlistFull with ic_alert_alt
        // shows the alert icon whatever isError says.
        val iconToUse = customIcon ?: if (isError) R.drawable.icon_canceled else R.drawable.icon_check
        val snackbar = Snackbar.make(view, finalText, length)
        snackbar.addIcon(iconToUse)
        anchorViewParam?.let { anchorView ->
            snackbar.setAnchorView(anchorView)
        }
        return snackbar
    }

    /**
     * Favorited gets the add-to-shortlist action only off the favorites page and only when the
     * home is not already on the shortlist. The tooltip callback additionally requires
     * isNewToShortlist.
     */
    private fun Snackbar.decorate(favoritesEvent: FavoritesEvents.FavoriteEvent): Snackbar {
        return when (favoritesEvent) {
            is FavoritesEvents.FavoriteEvent.Unfavorited -> {
                addUndoAction(favoritesEvent)
                this
            }
            is FavoritesEvents.FavoriteEvent.Favorited -> {
                if (!onFavoritesPage && !favoritesEvent.addedToShortlist) {
                    addAddToShortlistAction(favoritesEvent)
                    if (favoritesEvent.isNewToShortlist) {
                        addFavoritedCallback()
                    }
                }
                this
            }
            else -> {
                this
            }
        }
    }

    /**
     * Places the icon at the start of the snackbar's message TextView. If that view id cannot be
     * found, nothing happens.
     */
    private fun Snackbar.addIcon(icon: Int) {
        this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * Passes the removed home, its earlier shortlist flag and its earlier list memberships to
     * onReFavorite.
     */
    private fun Snackbar.addUndoAction(favoritesEvent: FavoritesEvents.FavoriteEvent.Unfavorited): Snackbar {

        return this.setAction(R.string.undo_unfavorite) {
            favoritesViewModel.onReFavorite(
                favoritesEvent.home,
                favoritesEvent.isPreviouslyShortlisted,
                favoritesEvent.previousFavPropertyLists
            )
        }.clearActionBackground()
    }

    /**
     * Records the click in the tracker before asking the view model to add the home to the
     * shortlist.
     */
    private fun Snackbar.addAddToShortlistAction(favoritesEvent: FavoritesEvents.FavoriteEvent.Favorited): Snackbar {
        return this.setAction(R.string.add_to_shortlist) {
            favoritesTracker.trackAddToShortlistFromSnackbarClick()
            favoritesViewModel.onAddToShortlist(
                favoritesEvent.home,
            )
        }.clearActionBackground()
    }

    /**
     * Used only on the add-to-shortlist Success snackbar. It routes the click to onViewShortlist
     * after tracking it.
     */
    private fun Snackbar.addViewShortlistAction(): Snackbar {
        return this.setAction(R.string.view_shortlist) {
            favoritesTracker.trackViewShortlistFromSnackbarClick()
            favoritesViewModel.onViewShortlist()
        }.clearActionBackground()
    }

    /**
     * Removes the background drawable from the action button so the action shows as plain text. It
     * returns the same snackbar so calls can be chained.
     */
    private fun Snackbar.clearActionBackground(): Snackbar {
        val button = view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        button?.background = null
        return this
    }

    /**
     * The tooltip is anchored to the snackbar view's parent. If there is no snackbar, or the
     * parent is not a View, only the tracking call runs.
     */
    private fun Snackbar.addFavoritedCallback(): Snackbar = addCallback(object : Snackbar.Callback() {
        override fun onShown(sb: Snackbar?) {
            favoritesTracker.trackShortlistIntroFlyoutView()
            val snackbarAnchor = sb?.view?.parent as? View
            if (sb != null && snackbarAnchor != null) {
                val popupWindow = sb.toTooltip()
                popupWindow.showAtAnchor(snackbarAnchor)
            }
        }

        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // Closes the popup stored by toTooltip. If none was created, the safe call does
            // nothing.
            shortlistToolTip?.dismiss()
        }
    })

    /**
     * Inflates the tooltip layout without a parent and wraps it in a focusable popup.
     */
    private fun Snackbar.toTooltip(): PopupWindow {
        val contentView = View.inflate(context, R.layout.shortlist_intro_tooltip, null)

        // The close button hides the content view instead of dismissing the popup. The popup
        // itself stays until the snackbar is dismissed.
        contentView.findViewById<ImageView>(R.id.shortlist_flyout_close_button)?.setOnClickListener {
            contentView.visibility = View.GONE
        }
        val isTablel = displayUtil.isTablet()
        // Tablets use the tablet list width dimension; other devices fill the parent's width.
        val tooltipWidth = when {
            isTablel -> context.resources.getDimensionPixelSize(R.dimen.tablet_list_width)
            else -> ViewGroup.LayoutParams.MATCH_PARENT
        }

        val popupWindow = PopupWindow(
            contentView,
            tooltipWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // A fully transparent background is set so that only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.animationStyle = R.style.PopupAnimation
        shortlistToolTip = popupWindow
        return popupWindow
    }

    private fun PopupWindow.showAtAnchor(snackbarAnchor: View) {
        // negative y offset places the tooltip above the snackbar
        showAsDropDown(snackbarAnchor, 0, SHORTLIST_INTRO_Y_OFFSET, Gravity.TOP)
    }

    /**
     * Wrap ids and strings into the Either form that makeSnackBar takes.
     */
    private fun Int.toEither(): Either.Left<Int> = Either.Left(this)
    private fun String.toEither(): Either.Right<String> = Either.Right(this)
}
