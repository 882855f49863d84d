package com.garraro.android.core.activity

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient

/*
 * The shades that the edge-to-edge screens draw under their toolbars, over content that scrolls
 * beneath them (as ToolbarGradientView).
 */

@Composable
internal fun HomeToursScreenActionBarGradient() {
    ActionBarGradient()
}

@Composable
internal fun IDVerificationActionBarMaskLight() {
    ActionBarGradient()
}

@Composable
internal fun MultiStageTourCheckoutActivityEdgeToEdgeBackGroundGradient() {
    ActionBarGradient()
}

@Composable
internal fun GradientEdgeToEdge() {
    ActionBarGradient()
}
