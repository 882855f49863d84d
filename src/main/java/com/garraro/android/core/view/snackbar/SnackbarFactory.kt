/*
 * Builds Material Snackbars in several preset looks: success messages with a check icon drawn as a
 * text span, alert and no-connection messages with a leading compound drawable, and a floating
 * promotional bar with a rounded background. Every builder starts from Snackbar.make, switches to
 * fade animation, then restyles the bar's view and Material's internal message and action
 * TextViews found by id. Builders return the Snackbar without showing it, so the caller still
 * calls show() or showAboveNavBar(). Dismiss callbacks go through SnackBarDismissAction, which
 * turns Material's integer dismiss event into a SnackbarDismissEvent and runs the caller's lambda
 * only for the events it lists.
 */
package com.garraro.android.core.view.snackbar

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.R
import com.garraro.android.core.view.homecard.BPColorThemeProvider
import com.garraro.android.uikit.blueprint.fontSize200

object SnackbarFactory {
    /**
     * Prefixed to the message before formatting, so the text that follows the icon span starts
     * with blank space rather than with message characters.
     */
    const val SNACKBAR_MESSAGE_INDENTATION = "   "

    fun createSuccessSnackbar(view: View, message: String): Snackbar {
        val imageSpan = ImageSpan(view.context, R.drawable.icon_check, ImageSpan.ALIGN_BOTTOM)
        val msg = view.resources.getString(R.string.snackbar_message, SNACKBAR_MESSAGE_INDENTATION + message)
        val snackBarTextWithIcon = SpannableString(msg)
        // The span covers only the character range 0 to 1 of the formatted string, so the check
        // icon is drawn in place of that first character.
        snackBarTextWithIcon.setSpan(imageSpan, 0, 1, 0)
        return Snackbar.make(
            view,
            snackBarTextWithIcon,
            Snackbar.LENGTH_LONG,
        ).apply {
            animationMode = Snackbar.ANIMATION_MODE_FADE
            // The constant is used here as a pixel count, so the bottom padding is 10 px on any
            // screen density.
            this.view.setPadding(0, 0, 0, PROMOTIONAL_VERTICAL_PADDING_DP)
        }
    }

    fun createSuccessSnackbar(view: View, message: Int): Snackbar {
        val messageText = view.context.getString(message)
        // Resolves the string resource first, so both overloads produce the same styling.
        return createSuccessSnackbar(view, messageText)
    }

    fun createSuccessSnackbarWithAction(
        view: View,
        message: String,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String,
        length: Int = Snackbar.LENGTH_LONG,
        dismissAction: SnackBarDismissAction? = null,
    ): Snackbar {
        val imageSpan = ImageSpan(view.context, R.drawable.icon_check, ImageSpan.ALIGN_BOTTOM)
        val msg = view.resources.getString(R.string.snackbar_message, SNACKBAR_MESSAGE_INDENTATION + message)
        val snackBarTextWithIcon = SpannableString(msg)
        snackBarTextWithIcon.setSpan(imageSpan, 0, 1, 0)
        // This make overload takes a Context, so the bar is inflated under the theme-wrapped
        // context while the parent is still looked up from the given view.
        return Snackbar.make(
            ContextThemeWrapper(
                view.context,
                R.style.RedfinOptOutEdgeToEdge
            ),
            view,
            snackBarTextWithIcon,
            length,
        ).apply {
            animationMode = Snackbar.ANIMATION_MODE_FADE
            this.view.setPadding(0, 0, 0, PROMOTIONAL_VERTICAL_PADDING_DP)
            // The action is installed even when clickAction is null; tapping it still dismisses
            // the bar with the action event.
            setAction(clickActionMessage) {
                clickAction?.invoke()
            }
            // Material reports each dismissal once with an event code, which is forwarded here and
            // filtered by dismissAction.
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    dismissAction?.doAction(event)
                }
            })
        }
    }

    fun createAlertActionSnackbar(
        view: View,
        messageRes: Int,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String = "",
        dismissAction: SnackBarDismissAction? = null,
    ): Snackbar {
        val message = view.resources.getString(messageRes)
        // The default empty clickActionMessage leaves Material's action button hidden, so callers
        // passing only a resource id get a plain alert with no button.
        return createAlertActionSnackbar(view, message, clickAction, clickActionMessage, dismissAction)
    }

    fun createAlertActionSnackbar(
        view: View,
        message: String,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String,
        dismissAction: SnackBarDismissAction?,
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAction(clickActionMessage) {
                clickAction?.invoke()
            }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    dismissAction?.doAction(event)
                }
            })
        return snackbar.apply {
            animationMode = Snackbar.ANIMATION_MODE_FADE
            // Get the TextView of the message
            val alertTextView =
                this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // Set the compound drawable on the TextView
            alertTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_alt, 0, 0, 0)
            alertTextView.compoundDrawablePadding =
                view.resources.getDimensionPixelOffset(R.dimen.gap_default)
        }
    }

    fun createNoConnectionSnackBarWithAction(
        view: View,
        message: String,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String,
    ): Snackbar {
        return Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            animationMode = Snackbar.ANIMATION_MODE_FADE

            this.view.setPadding(0, 0, 0, PROMOTIONAL_VERTICAL_PADDING_DP)
            // Inside apply, context is the Snackbar's own context, used to resolve the error
            // background colour.
            this.view.setBackgroundColor(ContextCompat.getColor(context, R.color.redfin_error_color))
            // One inverse text colour is used for both the message and the action so that both
            // contrast with the error background.
            val buttonTextColor = BPColorThemeProvider.from(view.context).colorTextInverse.toArgb()
            this.setTextColor(buttonTextColor)
            this.setActionTextColor(buttonTextColor)
            setAction(clickActionMessage) {
                clickAction?.invoke()
            }.apply {
                // The inner apply runs on the Snackbar returned by setAction, so this.view is
                // still the bar's layout.
                this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
                    .isAllCaps = false
                val alertTextView =
                    this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                // Set the compound drawable on the TextView
                alertTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_error_alt,
                    0,
                    0,
                    0
                )
                alertTextView.compoundDrawablePadding =
                    view.resources.getDimensionPixelOffset(R.dimen.gap_default)
            }
        }
    }

    fun createPromotionalSnackbar(
        view: View,
        messageText: String,
        onClickTextLink: (() -> Unit)? = null,
        textLink: String? = null,
        anchorView: View? = null,
        @DrawableRes iconRes: Int? = null
    ): Snackbar {
        val snackbarDuration = if (onClickTextLink == null) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
        val snackbar = Snackbar.make(view, messageText, snackbarDuration).apply {
            animationMode = Snackbar.ANIMATION_MODE_FADE
            if (onClickTextLink != null && textLink != null) {
                setAction(textLink) { onClickTextLink() }

                setActionTextColor(BPColorThemeProvider.fromInverted(view.context).colorTextAction.toArgb())
            }
            this.setTextColor(BPColorThemeProvider.fromInverted(view.context).colorTextPrimary.toArgb())
        }

        val snackbarView = snackbar.view

        // Allow the message to wrap to multiple lines
        val messageTextView =
            snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        messageTextView.maxLines = 2
        // With two lines and no ellipsize, text past the second line is cut off without an
        // ellipsis.
        messageTextView.ellipsize = null

        // Reduce the height if there is no additional text link
        if (textLink == null) {
            // This block checks textLink, not the handler. At density 2.0 the padding is 10 × 2 =
            // 20 px above and below the message.
            snackbarView.minimumHeight = 0
            messageTextView.minHeight = 0
            val verticalPadding = (PROMOTIONAL_VERTICAL_PADDING_DP * view.context.resources.displayMetrics.density).toInt()
            messageTextView.setPadding(
                messageTextView.paddingLeft,
                verticalPadding,
                messageTextView.paddingRight,
                verticalPadding
            )
        }

        // Styling depends on the handler alone, so a handler without textLink styles an action
        // view that never received an action.
        if (onClickTextLink != null) {
            val actionTextView =
                snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            actionTextView.isAllCaps = false
            // TextView's float setter treats this value as sp.
            actionTextView.textSize = fontSize200.value
            actionTextView.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        if (iconRes != null) {
            messageTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            messageTextView.compoundDrawablePadding =
                messageTextView.resources.getDimensionPixelOffset(R.dimen.gap_default)
            // Centres the icon against the message when the message wraps to two lines.
            messageTextView.gravity = Gravity.CENTER_VERTICAL
        }

        // Create a GradientDrawable and set the background color with rounded corners
        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The background colour comes from the non-inverted theme provider, while the text
            // colours above come from the inverted one.
            setColor(BPColorThemeProvider.from(view.context).colorSurfaceInverse.toArgb())
            cornerRadius = view.context.resources.getDimension(R.dimen.gap_default)
        }
        // This replaces Material's default bar background with the rounded shape.
        snackbarView.background = shapeDrawable

        // Apply the margins to have the snackbar displayed "floating" above the bottom.
        val layoutParams = snackbarView.layoutParams
        // Margins are set only when the parent's layout params support them; otherwise the bar
        // keeps its default placement.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val horizontalMargins =
                view.context.resources.getDimensionPixelOffset(R.dimen.gap_large)
            // The bottom margin is the anchor height plus gap_default, for example 56 px + 16 px =
            // 72 px. Without an anchor it is gap_default alone. The anchor height is read now, so
            // it is 0 if the anchor has not been laid out.
            layoutParams.setMargins(
                horizontalMargins,
                0,
                horizontalMargins,
                anchorView?.height?.plus(view.context.resources.getDimensionPixelOffset(R.dimen.gap_default))
                    ?: view.context.resources.getDimensionPixelOffset(R.dimen.gap_default)
            )
            // Reassigning the params makes the view lay out again with the new margins.
            snackbarView.layoutParams = layoutParams
        }

        return snackbar
    }

    /**
     * Holds the set of dismiss events the caller cares about and the lambda to run when the bar is
     * dismissed by one of them.
     */
    class SnackBarDismissAction(
        private val dismissEvents: List<SnackbarDismissEvent>,
        private val dismissAction: () -> Unit,
    ) {
        fun doAction(
            event: Int,
        ) {
            // Unknown event codes map to null and are ignored. A matching event runs dismissAction
            // exactly once, even if it appears in dismissEvents more than once.
            SnackbarDismissEvent.findByValue(event)?.takeIf {
                dismissEvents.contains(it)
            }?.also {
                dismissAction()
            }
        }
    }

    /**
     * The values match the integer codes that Material's BaseCallback passes to onDismissed, from
     * swipe (0) to consecutive (4).
     */
    enum class SnackbarDismissEvent(val value: Int) {
        SWIPE(0),
        ACTION(1),
        TIMEOUT(2),
        MANUAL(3),
        CONSECUTIVE(4);

        companion object {
            /**
             * The lookup map is built once when the companion object is initialized, keyed by each
             * entry's integer value.
             */
            private val types = values().associateBy(SnackbarDismissEvent::value)
            fun findByValue(value: Int) = types[value]
        }
    }

    /**
     * Used as raw pixels for bottom padding in most builders, but multiplied by density for the
     * promotional message padding.
     */
    private const val PROMOTIONAL_VERTICAL_PADDING_DP = 10
}
