/*
 * Wraps one AlertDialog, built at construction, that reports no homes were found and offers cancel
 * and a positive action. Its button listeners read the stored lambdas at click time, so each show
 * call replaces the actions of the previous one.
 */
package com.garraro.android.core.fragment.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garraro.android.core.R
import javax.inject.Inject

class NoHomesDialog @Inject constructor(context: Context) {
    private var onNegativeButtonClicked: (() -> Unit)? = null
    private var onPositiveButtonClicked: (() -> Unit)? = null

    val dialog =
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setTitle(R.string.no_homes_found_title)
            .setMessage(R.string.no_homes_found_description)
            .setNegativeButton(android.R.string.cancel) { _, _ -> onNegativeButtonClicked?.invoke() }
            .setPositiveButton(R.string.no_homes_found_positive) { _, _ -> onPositiveButtonClicked?.invoke() }
            .create()

    fun show(
        onNegativeButtonClicked: (() -> Unit)? = null,
        onPositiveButtonClicked: (() -> Unit)? = null,
    ) {
        // Stored before showing so clicks run these; a null leaves that button only closing the
        // dialog.
        this.onNegativeButtonClicked = onNegativeButtonClicked
        this.onPositiveButtonClicked = onPositiveButtonClicked

        dialog.show()
    }

    /**
     * Hides the window without dismissing it, so a later show reuses the same dialog.
     */
    fun hide() {
        dialog.hide()
    }
}
