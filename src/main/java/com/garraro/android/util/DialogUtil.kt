/*
 * Builds and immediately shows an AlertDialog from the injected Context, in two overloads that
 * take string resource ids or plain strings. The title, the message and each button are set only
 * when their argument is non-null, so a null leaves that part out. A button's click runs its
 * matching callback, and the dialog then dismisses as AlertDialog buttons do by default.
 */
package com.garraro.android.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * DialogUtil  class to generate or display Dialogs
 */
class DialogUtil @Inject constructor(
    private val context: Context,
) {

    /**
     * A callback is never invoked unless its button text is also given, because the listener is
     * attached only inside the button's null check.
     */
    fun showAlertDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes positiveButton: Int? = null,
        @StringRes negativeButton: Int? = null,
        onNegativeClickListener: () -> Unit = {},
        onPositiveClickListener: () -> Unit = {},
    ) {
        // Showing the dialog needs a Context backed by a window, such as an Activity, for show()
        // to succeed.
        val builder = AlertDialog.Builder(context).apply {
            if (title != null) setTitle(title)
            if (message != null) setMessage(message)

            if (positiveButton != null) {
                setPositiveButton(positiveButton) { _, _ ->
                    onPositiveClickListener()
                }
            }

            if (negativeButton != null) {
                setNegativeButton(negativeButton) { _: DialogInterface?, _: Int ->
                    onNegativeClickListener()
                }
            }
        }
        // For example, a title and a message with no buttons give a dialog that the user can only
        // dismiss by cancelling it.
        builder.create().show()
    }

    /**
     * This overload matches the resource-id version but takes literal text, so it suits strings
     * built at runtime.
     */
    fun showAlertDialog(
        title: String? = null,
        message: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        onNegativeClickListener: () -> Unit = {},
        onPositiveClickListener: () -> Unit = {},
    ) {
        val builder = AlertDialog.Builder(context).apply {
            if (title != null) setTitle(title)
            if (message != null) setMessage(message)

            if (positiveButton != null) {
                setPositiveButton(positiveButton) { _: DialogInterface?, _: Int ->
                    onPositiveClickListener()
                }
            }

            if (negativeButton != null) {
                setNegativeButton(negativeButton) { _: DialogInterface?, _: Int ->
                    onNegativeClickListener()
                }
            }
        }
        builder.create().show()
    }
}
