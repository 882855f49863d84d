/*
 * Wraps a two-button alert dialog that is built once when the object is constructed. Each button
 * click is forwarded to a callback that is supplied on every call to show.
 */
package com.garraro.android.fragment.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garraro.android.R
import javax.inject.Inject

class NoHomesDialog @Inject constructor(context: Context) {

    val dialog: AlertDialog
    /**
     * These callbacks are kept in fields instead of being captured when the dialog is built. That
     * way the listeners created in init always call whatever the latest show set. A null callback
     * means the click only closes the dialog.
     */
    private var onNegativeButtonClicked: (() -> Unit)? = null
    private var onPositiveButtonClicked: (() -> Unit)? = null

    init {
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.no_homes_found_title)
            .setMessage(R.string.no_homes_found_description)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                onNegativeButtonClicked?.invoke()
            }
            .setPositiveButton(R.string.no_homes_found_positive) { _, _ ->
                onPositiveButtonClicked?.invoke()
            }
            .create()
    }

    /**
     * Both callbacks are replaced before showing, so leaving an argument out clears any callback
     * left over from an earlier show.
     */
    fun show(onNegativeButtonClicked: (() -> Unit)? = null, onPositiveButtonClicked: (() -> Unit)? = null) {
        this.onNegativeButtonClicked = onNegativeButtonClicked
        this.onPositiveButtonClicked = onPositiveButtonClicked
        dialog.show()
    }

    fun hide() {
        dialog.hide()
    }
}
