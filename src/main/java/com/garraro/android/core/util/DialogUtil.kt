package com.garraro.android.core.util

import android.app.AlertDialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import com.garraro.android.core.R
import javax.inject.Inject

/**
 * Utility class for creating and displaying UI dialogs.
 */
class DialogUtil @Inject constructor(
    private val context: Context
) {

    /**
     * Displays underlying native dialog implementation with resources [title, message, positiveButton
     * and negativeButton].
     *
     * @param title Resource id for the title of the dialog.
     * @param message Resource id for the message of the dialog.
     * @param positiveButton Resource id for the text of the button that runs [onPositiveClickListener].
     * @param negativeButton Resource id for the text of the button that runs [onNegativeClickListener].
     * @param onPositiveClickListener action for positive button.
     * @param onNegativeClickListener action for negative button.
     *
     * @see [AlertDialog.Builder]
     */
    fun showAlertDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes positiveButton: Int? = null,
        @StringRes negativeButton: Int? = null,
        onNegativeClickListener: () -> Unit = { /* no-op */ },
        onPositiveClickListener: () -> Unit = { /* no-op */ }
    ) {
        // Every parameter in both overloads has a default, so a call must pass a typed title,
        // message or button argument to choose one. A null argument leaves that part out of the
        // dialog.
        val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme).apply {
            title?.also {
                setTitle(it)
            }
            message?.also {
                setMessage(it)
            }
            positiveButton?.also {
                setPositiveButton(it) { _,_ -> onPositiveClickListener() }
            }
            negativeButton?.also {
                setNegativeButton(it) { _,_ -> onNegativeClickListener() }
            }
        }.create()

        // Lets links in the message respond to taps. The safe call skips this when no message view
        // is found.
        alertDialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        alertDialog.show()
    }

    /**
     * Displays underlying native dialog implementation with string params [title, message, positiveButton,
     * negativeButton, onNegativeClickListener and onPositiveClickListener]
     *
     * @param title Text for the title of the dialog.
     * @param message Text for the message of the dialog.
     * @param positiveButton Text to be displayed on positive button.
     * @param negativeButton Text to be displayed on negative button.
     * @param onPositiveClickListener action for positive button.
     * @param onNegativeClickListener action for negative button.
     *
     * @see [AlertDialog.Builder]
     */
    fun showAlertDialog(
        title: String? = null,
        message: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        onNegativeClickListener: () -> Unit = { /* no-op */ },
        onPositiveClickListener: () -> Unit = { /* no-op */ }
    ) {
        // Unlike the resource overload, each label goes in the slot of the same name.
        val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme).apply {
            title?.also {
                setTitle(it)
            }
            message?.also {
                setMessage(it)
            }
            positiveButton?.also {
                setPositiveButton(it) { _,_ -> onPositiveClickListener() }
            }
            negativeButton?.also {
                setNegativeButton(it) { _,_ -> onNegativeClickListener() }
            }
        }.create()

        alertDialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        alertDialog.show()
    }

    /**
     * Displays underlying native dialog implementation with resources [title, message, and positiveButton].
     * This is same as [showAlertDialog] except it will only show positive button.
     *
     * @param title Resource id for the title of the dialog.
     * @param message Resource id for the message of the dialog.
     * @param positiveButton Resource id for the text to be displayed on positive button.
     *
     * @see [AlertDialog.Builder]
     */
    fun showBaseAlertDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes positiveButton: Int? = null,
    ) {
        val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme).apply {
            title?.also {
                setTitle(it)
            }
            message?.also {
                setMessage(it)
            }
            positiveButton?.also {
                // The empty listener still lets AlertDialog dismiss on click, so the button only
                // closes the dialog.
                setPositiveButton(it) { _,_ -> /* no-op */}
            }
        }.create()

        // Unlike the other overloads, no link movement method is set here, so links in the message
        // do not respond to taps.
        alertDialog.show()
    }

    /**
     * Displays underlying native dialog implementation with string params [title, message, and positiveButton].
     * This is same as [showAlertDialog] except it will only show positive button.
     *
     * @param title Text for the title of the dialog.
     * @param message Text for the message of the dialog.
     * @param positiveButton Text to be displayed on positive button.
     *
     * @see [AlertDialog.Builder]
     */
    fun showBaseAlertDialog(
        title: String? = null,
        message: String? = null,
        positiveButton: String? = null
    ) {
        val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme).apply {
            title?.also {
                setTitle(it)
            }
            message?.also {
                setMessage(it)
            }
            positiveButton?.also {
                setPositiveButton(it) { _,_ -> /* no-op */}
            }
        }.create()

        alertDialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        alertDialog.show()
    }
}
