package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * A Surface in the Blueprint primary background and text colors, for previews of the fields.
 */
@Composable
fun BpSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary,
        content = content,
    )
}
