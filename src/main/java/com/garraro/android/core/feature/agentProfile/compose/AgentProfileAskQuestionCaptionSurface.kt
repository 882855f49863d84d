package com.garraro.android.core.feature.agentProfile.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Surface wrapper for the "Ask a Question" button with caption.
 */
@Composable
fun AgentProfileAskQuestionCaptionSurface() {
    // Same background as the uncaptioned surface, so both footer variants look alike apart from
    // the caption.
    Surface(
        color = colorTheme.colorBackgroundPrimary,
    ) {
        // Invoke the button composable from within the Surface.
        AgentProfileAskQuestionButtonWithCaption()
    }
}
