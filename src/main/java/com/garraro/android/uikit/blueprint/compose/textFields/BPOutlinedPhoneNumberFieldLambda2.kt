/*
 * Wraps the lambda1 composable in a Material 3 Surface filled with the theme's primary background
 * color.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.uikit.blueprint.colorTheme

private val lambda2 = @Composable {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        content = lambda1,
    )
}
