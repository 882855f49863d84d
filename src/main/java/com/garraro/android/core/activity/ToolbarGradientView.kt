package com.garraro.android.core.activity

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient

/**
 * The shade drawn under an activity's toolbar, over content that scrolls beneath it.
 */
@Composable
internal fun ToolbarGradientView() {
    ActionBarGradient()
}
