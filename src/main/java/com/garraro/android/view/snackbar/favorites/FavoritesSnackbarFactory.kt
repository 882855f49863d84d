/*
 * Turns favorites events from the view model into Snackbars and logs a tracker view or click event
 * for many of them. The public create methods split each event by type and pick a message, either
 * a string resource or a formatted string. makeSnackBar then puts an icon in front of that
 * message, and some results get extra buttons that call back into the view model. For a new
 * shortlist favorite, a Snackbar callback shows an intro PopupWindow while the Snackbar is up. The
 * last popup is kept in a field so that dismissing the Snackbar also closes it.
 */
package com.garraro.android.view.snackbar.favorites

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import arrow.core.Either
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.R
import com.garraro.android.analytics.favorites.FavoritesTracker
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

/**
 * Creates Snackbars related to whatever [FavoritesEvents] is notified by [favoritesViewModel].
 */
class FavoritesSnackbarFactory(
    private val favoritesViewModel: FavoritesViewModel,
    private val parentView: View,
    private val favoritesTracker: FavoritesTracker,
    private val displayUtil: DisplayUtil
) {
    /**
     * Read by decorate when a Favorited Snackbar is built, so it must be set before create is
     * called; changing it later does not affect Snackbars already made.
     */
    var onFavoritesPage: Boolean = false

    /**
     * Set to the newest popup by toTooltip and dismissed in onDismissed; each new tooltip replaces
     * the reference, so only the latest one is closed.
     */
    private var shortlistToolTip: PopupWindow? = null

    @JvmOverloads
    fun create(event: FavoritesEvents, view: View = parentView): Snackbar? {
        // Each branch calls the private overload for the smart-cast subtype, not this method
        // again; list events the inner method does not handle yield null, which is why this
        // returns Snackbar?.
        return when (event) {
            is FavoritesEvents.FavoriteEvent -> create(event, view)
            is FavoritesEvents.AddToShortlistEvent -> create(event, view)
            is FavoritesEvents.FavoritesListEvent -> create(event, view)
            is FavoritesEvents.UpdateShortlistEvent -> create(event, view)
            is FavoritesEvents.TopLevelFavoriteEvent -> create(event, view)
        }
    }

    @JvmOverloads
    fun create(shortlistUpdated: FavoritesEvents.UpdateShortlistEvent, view: View = parentView): Snackbar {
        // Only the Success branch records a tracker event; Failure just shows the error icon and
        // message.
        return when (shortlistUpdated) {
            is FavoritesEvents.UpdateShortlistEvent.Success -> {
                favoritesTracker.trackShortlistUpdatedToastView()
                makeSnackBar(R.string.shortlist_updated_success.toEither(), view, isError = false)
            }
            FavoritesEvents.UpdateShortlistEvent.Failure ->
                makeSnackBar(R.string.shortlist_update_error.toEither(), view, isError = true)
        }
    }

    /**
     * Builds the plain Snackbar first, then decorate adds any action or callback for the same
     * event.
     */
    private fun create(favoritesEvent: FavoritesEvents.FavoriteEvent, view: View = parentView) =
        when (favoritesEvent) {
            is FavoritesEvents.FavoriteEvent.Favorited -> {
                if (favoritesEvent.isUndo) {
                    // The tracker is told whether the undone favorite had been added to the
                    // shortlist.
                    favoritesTracker.trackUndoFavoriteRemovedToastView(favoritesEvent.addedToShortlist)
                    makeSnackBar(R.string.undo_successful.toEither(), view, isError = false)
                } else {
                    favoritesTracker.trackFavoriteAddedToastView()
                    makeSnackBar(
                        R.string.property_favorited.toEither() , view,
                        isError = false,
                        length = if (favoritesEvent.isNewToShortlist) SHORTLIST_INTRO_TOOLTIP_DURATION_MS else 0
                    )
                }
            }
            is FavoritesEvents.FavoriteEvent.Unfavorited -> {
                // Passes true when the removed property had been in at least one list before.
                favoritesTracker.trackFavoriteRemovedToastView(!favoritesEvent.previousFavPropertyLists.isEmpty())
                makeSnackBar(
                    R.string.property_unfavorited.toEither(), view,
                    isError = false
                )
            }
            is FavoritesEvents.FavoriteEvent.XedOut -> {
                makeSnackBar(
                    R.string.property_xout.toEither(), view,
                    isError = false
                )
            }
            is FavoritesEvents.FavoriteEvent.XoutRemoved -> {
                makeSnackBar(
                    R.string.property_xout_removed.toEither(), view,
                    isError = false
                )
            }
        }.decorate(favoritesEvent)

    private fun create(event: FavoritesEvents.AddToShortlistEvent, view: View = parentView) =
        when (event) {
            is FavoritesEvents.AddToShortlistEvent.Success -> {
                favoritesTracker.trackAddedToShortlistToastView()
                // The counts fill the string's placeholders, for example 3 and 10 for three of ten
                // shortlist slots used.
                val message = view.resources.getString(
                    R.string.added_to_shortlist, event.currentShortlistCount, event.maxShortlistCount
                )
                // Only this success path gets a button that opens the shortlist.
                makeSnackBar(message.toEither(), view, isError = false).addViewShortlistAction()
            }
            is FavoritesEvents.AddToShortlistEvent.Error ->
                makeSnackBar(R.string.add_to_shortlist_error.toEither(), view, isError = true)
        }

    private fun getShortlistFullIcon(view: View): ImageSpan {
        return ImageSpan(view.context, R.drawable.ic_alert_alt)
    }

    private fun create(event: FavoritesEvents.FavoritesListEvent, view: View = parentView) =
        when (event) {
            is FavoritesEvents.FavoritesListEvent.AddToShortlist -> {
                val message = view.resources.getString(
                    R.string.added_to_shortlist, event.shortlistSize, event.maxShortlistSize
                )
                // Same message format as the AddToShortlist success, but no tracker call and no
                // action button.
                makeSnackBar(message.toEither(), view, isError = false)
            }
            is FavoritesEvents.FavoritesListEvent.RemoveFromShortlist ->
                makeSnackBar(R.string.removed_from_shortlist.toEither(), view, isError = false)
            is FavoritesEvents.FavoritesListEvent.ShortlistFull -> {
                favoritesTracker.trackFullShortlistErrorToastView()
                val message = view.resources.getString(
                    R.string.shortlist_full, event.maxShortlistSize
                )
                // isError is false, but the custom alert icon takes precedence over the success
                // check icon in makeSnackBar.
                makeSnackBar(message.toEither(), view, isError = false, customIcon = getShortlistFullIcon(view))
            }
            FavoritesEvents.FavoritesListEvent.Error ->
                makeSnackBar(R.string.error_panel_default_title.toEither(), view, isError = true)
            else -> null
        }

    private fun makeSnackBar(
        resourceIdOrString: Either<Int, String>,
        view: View,
        isError: Boolean,
        customIcon: ImageSpan? = null,
        length: Int = 0
    ): Snackbar {
        // A Right is used as given, and a Left is looked up as a string resource id.
        val value = when (resourceIdOrString) {
            is Either.Right -> resourceIdOrString.value
            is Either.Left -> view.resources.getString(resourceIdOrString.value)
        }

        // The three leading spaces give room for the icon. The span covers only index 0, so it
        // replaces the first space and the other two separate the icon from the text.
        val message = SpannableString("   $value")
        // A custom icon wins; otherwise isError chooses between the canceled and check drawables.
        val icon = customIcon ?: if (isError) getErrorIcon(view.context) else getSuccessIcon(view.context)
        message.setSpan(icon, 0, 1, 0)
        return Snackbar.make(view, message, length).apply {
            this.view.verticallyCenterText()
        }
    }

    private fun getSuccessIcon(context: Context) =
        ImageSpan(context, R.drawable.icon_check)

    private fun getErrorIcon(context: Context) =
        ImageSpan(context, R.drawable.icon_canceled)

    /**
     * Give certain snackbars special treatment based on the event.
     */
    private fun Snackbar.decorate(event: FavoritesEvents.FavoriteEvent): Snackbar {
        return when (event) {
            is FavoritesEvents.FavoriteEvent.Unfavorited -> addUndoAction(event)
            is FavoritesEvents.FavoriteEvent.Favorited -> {
                // No shortlist button on the Favorites page or when the home is already
                // shortlisted. Otherwise the button is added, and the tooltip callback as well
                // when the favorite is new to the shortlist.
                when {
                    // Do not display add to shortlist button when on the Favorites page
                    onFavoritesPage -> this
                    event.addedToShortlist -> this
                    else -> addAddToShortlistAction(event).apply {
                        if (event.isNewToShortlist) {
                            addFavoritedCallback()
                        }
                    }
                }
            }
            is FavoritesEvents.FavoriteEvent.XedOut -> this
            is FavoritesEvents.FavoriteEvent.XoutRemoved ->  this
        }
    }

    private fun View.verticallyCenterText() {
        // Only the bottom padding is set, to 10 pixels; left, top and right become 0.
        setPadding(0, 0, 0, 10)
    }

    private fun Snackbar.addUndoAction(event: FavoritesEvents.FavoriteEvent.Unfavorited): Snackbar {
        // Re-favoriting restores the home with the shortlist flag and list memberships captured in
        // the Unfavorited event.
        return setAction(R.string.undo_unfavorite) {
            favoritesViewModel.onReFavorite(
                event.home,
                event.isPreviouslyShortlisted,
                event.previousFavPropertyLists
            )
        }
    }

    private fun Snackbar.addAddToShortlistAction(event: FavoritesEvents.FavoriteEvent.Favorited): Snackbar {
        // The click is tracked before the view model is asked to shortlist the home.
        return setAction(R.string.add_to_shortlist) {
            favoritesTracker.trackAddToShortlistFromSnackbarClick()
            favoritesViewModel.onAddToShortlist(event.home)
        }
    }

    private fun Snackbar.addViewShortlistAction(): Snackbar {
        // The click is tracked before the view model opens the shortlist.
        return setAction(R.string.view_shortlist) {
            favoritesTracker.trackViewShortlistFromSnackbarClick()
            favoritesViewModel.onViewShortlist()
        }
    }

    private fun Snackbar.addFavoritedCallback(): Snackbar {
        // Ties the tooltip's lifetime to the Snackbar: it is shown in onShown and dismissed in
        // onDismissed.
        return addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar?) {
                favoritesTracker.trackShortlistIntroFlyoutView()
                // The tooltip is anchored to the Snackbar view's parent; if that parent is missing
                // or is not a View, no tooltip is shown, although the flyout view was already
                // tracked.
                val view = sb?.view?.parent as? View ?: return
                sb.toTooltip()?.showAtAnchor(view)
            }

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                shortlistToolTip?.dismiss()
            }
        })
    }

    private fun Snackbar.toTooltip(): PopupWindow {
        val tooltip = View.inflate(context, R.layout.shortlist_intro_tooltip, null)
        // The close button hides the inflated content only; the PopupWindow stays open until the
        // Snackbar's onDismissed dismisses it.
        tooltip.findViewById<ImageView>(R.id.shortlist_flyout_close_button).setOnClickListener {
            tooltip.visibility = View.GONE
        }
        // Tablets get a fixed width from resources, and other devices span the full width.
        val width = when (displayUtil.isTablet()) {
            true -> context.resources.getDimensionPixelSize(R.dimen.tablet_list_width)
            false -> LinearLayout.LayoutParams.MATCH_PARENT
        }
        // The final true makes the popup focusable.
        return PopupWindow(
            tooltip,
            width,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = R.style.PopupAnimation
            // Stored here so that the Snackbar callback can dismiss it later.
            shortlistToolTip = this
        }
    }

    private fun PopupWindow.showAtAnchor(view: View) {
        // The negative y offset shifts the popup upward from the anchor, in pixels.
        showAsDropDown(view, 0, SHORTLIST_INTRO_Y_OFFSET, Gravity.TOP)
    }

    /**
     * Wraps a resource id as Left so makeSnackBar resolves it against the view's resources.
     */
    private fun Int.toEither(): Either.Left<Int> {
        return Either.Left(this);
    }

    /**
     * Wraps text that is already formatted as Right so makeSnackBar uses it unchanged.
     */
    private fun String.toEither(): Either.Right<String> {
        return Either.Right(this);
    }
}

/**
 * Custom Snackbar duration in milliseconds, used only for favorites that are new to the shortlist.
 */
private const val SHORTLIST_INTRO_TOOLTIP_DURATION_MS = 5000
private const val SHORTLIST_INTRO_Y_OFFSET = -430
