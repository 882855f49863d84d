/*
 * Renders the full-width "Ask a Question" primary button with a fixed caption line about typical
 * response time under the label.
 */
package com.garraro.android.core.feature.agentProfile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Footer Ask-a-Question button (with caption)
 */
@Composable
fun AgentProfileAskQuestionButtonWithCaption() {
    // Passing subLabel is the only difference from AgentProfileAskQuestionButton, and both strings
    // are hard-coded here.
    BPPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
        text = "Ask a Question",
        subLabel = "Typical response time in 5 min"
    )
}
