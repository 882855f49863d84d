/*
 * Renders the have-agent question screen for the IDE preview with a fixed Yes/No option list and
 * callbacks that do nothing, so no view model is needed.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun BtcHaveAgentQuestionScreenPreview() {
    BtcHaveAgentQuestionScreen(
        state = BtcHaveAgentQuestionContract.State(
            options = listOf("Yes", "No"),
        ),
        onNextClick = {},
        onErrorDismiss = {},
        onOptionSelected = {},
    )
}
