/*
 * Holds one shared composable lambda that renders the localized save label inside the alert
 * frequency dialog's button row.
 */
package com.garraro.android.view.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R

object ComposableSingletonsAlertFrequencyDialogKt {

    /** Content of the alert frequency dialog's save button. */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.notification_email_frequency_dialog_button_save))
    }
}
