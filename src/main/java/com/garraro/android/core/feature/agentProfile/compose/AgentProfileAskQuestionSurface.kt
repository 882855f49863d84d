package com.garraro.android.core.feature.agentProfile.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Surface wrapper for the "Ask a Question" button with no caption.
 */
@Composable
fun AgentProfileAskQuestionSurface() {
    // Fills the area behind the button with the theme's primary background colour rather than
    // leaving it transparent.
    Surface(
        color = colorTheme.colorBackgroundPrimary,
    ) {
        // Invoke the button composable from within the Surface.
        AgentProfileAskQuestionButton()
    }
}
