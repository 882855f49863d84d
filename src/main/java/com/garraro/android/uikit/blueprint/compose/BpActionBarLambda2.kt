/*
 * Places BpActionBarLambda1 inside a Surface filled with the theme's primary background color, so
 * the bar sits on that color.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

@Composable()
internal fun BpActionBarLambda2(
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary
    ) {
        BpActionBarLambda1()
    }
}
