/*
 * Builds preconfigured Material snackbars for success, alert and no-connection messages, anchored
 * to the given view and returned without being shown. Success variants draw a check image over the
 * first character of a formatted string resource, while alert and no-connection variants put an
 * icon beside the library's message text view. Action variants wire an optional click lambda and a
 * SnackBarDismissAction, which filters the library's integer dismiss codes through
 * SnackbarDismissEvent before running.
 */
package com.garraro.android.view.snackbar

import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.R

/**
 * This object provides useful canned snackbars.
 */
object SnackbarFactory {

    // The SNACKBAR_MESSAGE_INDENTATION padding is a bit of a hack to get two spaces of padding after the check mark drawable.
    const val SNACKBAR_MESSAGE_INDENTATION = "   "

    /**
     * Prepends the indentation before formatting, so the one-character image span at index 0
     * covers leading whitespace, not message text, when the resource starts with its argument.
     */
    fun createSuccessSnackbar(view: View, message: String): Snackbar {
        val resourceDrawableId = R.drawable.icon_check
        val checkImage = ImageSpan(view.context, resourceDrawableId, ImageSpan.ALIGN_BOTTOM)
        val snackbarMessage = view.resources.getString(R.string.snackbar_message, "$SNACKBAR_MESSAGE_INDENTATION$message")
        val messageSpanString = SpannableString(snackbarMessage)
        messageSpanString.setSpan(checkImage, 0, 1, 0)
        val snackbar = Snackbar.make(view, messageSpanString, Snackbar.LENGTH_LONG)
        view.setPadding(0, 0, 0, 10)
        return snackbar
    }

    /**
     * Resolves the string resource id through the view's context, then reuses the String overload.
     */
    fun createSuccessSnackbar(view: View, message: Int): Snackbar {
        return createSuccessSnackbar(view, view.context.getString(message))
    }

    fun createSuccessSnackbarWithAction(
        view: View,
        message: String,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String,
        length : Int = Snackbar.LENGTH_LONG,
        dismissAction: SnackBarDismissAction? = null
    ): Snackbar {
        val resourceDrawableId = R.drawable.icon_check
        val checkImage = ImageSpan(view.context, resourceDrawableId, ImageSpan.ALIGN_BOTTOM)
        // No indentation is prepended here, so the image span covers whatever the formatted
        // resource begins with.
        val snackbarMessage = view.resources.getString(R.string.snackbar_message, message)
        val messageSpanString = SpannableString(snackbarMessage)
        messageSpanString.setSpan(checkImage, 0, 1, 0)
        val snackbar = Snackbar.make(view, messageSpanString, length)
        view.setPadding(0, 0, 0, 10)

        // The listener lambda is always non-null, so the button shows whenever clickActionMessage
        // is non-empty; with a null clickAction a tap only dismisses the snackbar.
        snackbar.setAction(clickActionMessage) { clickAction?.invoke() }
        // Added even when dismissAction is null, in which case every dismissal does nothing.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                dismissAction?.doAction(event)
            }
        })

        return snackbar
    }

    /**
     * Resolves messageRes and forwards; the default empty clickActionMessage leaves the Material
     * snackbar without an action button.
     */
    fun createAlertActionSnackbar(
        view: View,
        messageRes: Int,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String = "",
        dismissAction: SnackBarDismissAction? = null
    ): Snackbar {
        val snackbarMessage = view.resources.getString(messageRes)
        return createAlertActionSnackbar(view, snackbarMessage, clickAction, clickActionMessage, dismissAction)
    }

    fun createAlertActionSnackbar(
        view: View,
        message: String,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String,
        dismissAction: SnackBarDismissAction?
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAction(clickActionMessage) { clickAction?.invoke() }
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    dismissAction?.doAction(event)
                }
            })
        // Finds the library's message TextView by its Material id and sets the alert icon on its
        // left, spaced by gap_default.
        val snackbarLayoutText = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarLayoutText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_alt, 0, 0, 0)
        snackbarLayoutText.compoundDrawablePadding = view.resources.getDimensionPixelOffset(R.dimen.gap_default)

        return snackbar
    }

    fun createNoConnectionSnackBarWithAction(
        view: View,
        message: String,
        clickAction: (() -> Unit)? = null,
        clickActionMessage: String,
    ): Snackbar {

        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        view.setPadding(0, 0, 0, 10)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                snackbar.context, R.color.redfin_error_color
            )
        )

        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
        // setAction returns the same Snackbar, so this.view inside apply is the snackbar's layout,
        // where the action button is found.
        snackbar.setAction(clickActionMessage) { clickAction?.invoke() }.apply {
            val actionButton = this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            actionButton.isAllCaps = false // To prevent the button text from being displayed in all caps
        }
        val snackbarLayoutText = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarLayoutText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_error_alt, 0, 0, 0)
        snackbarLayoutText.compoundDrawablePadding = view.resources.getDimensionPixelOffset(R.dimen.gap_default)

        return snackbar
    }

    /**
     * Runs dismissAction only when the dismiss code maps to one of dismissEvents; with
     * listOf(SWIPE, TIMEOUT), an action tap is ignored.
     */
    class SnackBarDismissAction(private val dismissEvents: List<SnackbarDismissEvent>, private val dismissAction: () -> Unit) {
        fun doAction(event: Int) {
            SnackbarDismissEvent.findByValue(event)?.let { if (dismissEvents.contains(it)) dismissAction() }
        }
    }

    enum class SnackbarDismissEvent(val value: Int) {
        SWIPE(Snackbar.Callback.DISMISS_EVENT_SWIPE),
        ACTION(Snackbar.Callback.DISMISS_EVENT_ACTION),
        TIMEOUT(Snackbar.Callback.DISMISS_EVENT_TIMEOUT),
        MANUAL(Snackbar.Callback.DISMISS_EVENT_MANUAL),
        CONSECUTIVE(Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE);

        companion object {
            /**
             * Reverse lookup from the library's integer code to its constant; findByValue returns
             * null for unlisted codes, which doAction treats as no match.
             */
            private val types = values().associateBy(SnackbarDismissEvent::value)
            fun findByValue(value: Int) = types[value]
        }
    }
}
