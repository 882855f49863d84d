/*
 * Shows a one-button alert telling the user to contact their agent directly. Confirming or
 * dismissing it both run onOkClicked.
 */
package com.garraro.android.feature.tourCheckout.brokerage.compose

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
internal fun BtcAlreadyWorkingWithAgentContent(onOkClicked: () -> Unit) {
    BPAlertDialog(
        dialogTitle = "Sorry, Please contact your agent directly",
        dialogConfirmText = "Ok",
        onDismissRequest = onOkClicked,
        onDialogConfirmed = onOkClicked
    )
}
