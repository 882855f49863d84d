package com.garraro.android.core.feature.tourCheckout.brokerage.screens.help

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.R

/**
 * The agent's direct phone fills the subtitle and is also handed on for the call action; no image
 * is shown.
 */
@Composable
fun BtcHelpContent(agentDirectPhone: String, onClose: () -> Unit, onCallAgent: (String) -> Unit) {
    HelpContent(
        subtitle = stringResource(R.string.tour_checkout_help_sheet_subtitle, agentDirectPhone),
        onCallAgent = onCallAgent,
        agentDirectPhone = agentDirectPhone,
        closeSheetIcon = { Icon(painter = painterResource(R.drawable.bp_close), contentDescription = null) },
        onCloseSheet = onClose,
        imageResId = null
    )
}

@Preview
@Composable
private fun BtcHelpContentPreview() {
    Surface {
        BtcHelpContent("(555) 456-7890", {}, {})
    }
}
