/*
 * Shows a one-button alert telling the user to contact their agent directly, and treats confirming
 * and dismissing the dialog alike by calling onOkClick for both.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun TcfAlreadyWorkingWithAgentContent(onOkClick: () -> Unit) {
    BPAlertDialog(
        title = stringResource(id = R.string.tc_sorry_please_contact_your_agent_directly),
        confirmText = "Ok",
        onConfirmClick = onOkClick,
        onDismissRequest = onOkClick,
    )
}
