/*
 * Renders a full-width primary button labelled "Ask a Question" with no caption beneath it.
 */
package com.garraro.android.core.feature.agentProfile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Footer Ask-a-Question button (no caption)
 */
@Composable
fun AgentProfileAskQuestionButton() {
    // fillMaxWidth stretches the button across the whole width its parent offers.
    BPPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
        text = "Ask a Question"
    )
}
