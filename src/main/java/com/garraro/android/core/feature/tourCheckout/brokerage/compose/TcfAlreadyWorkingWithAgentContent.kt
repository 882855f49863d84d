/*
 * Shows an alert asking the user to contact their agent directly, with a single "Ok" confirm
 * action.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

/**
 * Display the error dialog.
 */
@Composable
fun TcfAlreadyWorkingWithAgentContent(
    onOkClicked: () -> Unit
) {
    // Passing onOkClicked as both the confirm and dismiss-request handler gives the caller one
    // outcome however the dialog closes.
    BPAlertDialog(
        message = stringResource(id = R.string.tc_sorry_please_contact_your_agent_directly),
        confirmText = "Ok",
        dismissText = null,
        onConfirmClick = onOkClicked,
        onDismissRequest = onOkClicked
    )
}
