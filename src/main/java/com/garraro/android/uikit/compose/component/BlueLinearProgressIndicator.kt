/*
 * Shows an indeterminate linear progress bar. Its moving part uses the theme's accent colour and
 * its track uses the inset surface colour, and it carries a test tag so UI tests can find it. A
 * preview draws it in light or dark mode.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * UI tests can find the indicator by this tag.
 */
const val PROGRESS_INDICATOR_TEST_TAG = "progressIndicatorTestTag"

@Composable
fun BlueLinearProgressIndicator(
    modifier: Modifier = Modifier,
) {
    LinearProgressIndicator(
        modifier = modifier.testTag(PROGRESS_INDICATOR_TEST_TAG),
        // color of the moving portion of the linear line
        color = colorTheme.colorUiAccent,
        // color of the background track that is displayed behind the moving track
        trackColor = colorTheme.colorSurfaceInset
    )
}

/**
 * Takes the dark-mode flag from DarkModeProvider and wraps the indicator in the themed preview
 * background.
 */
@Composable
fun BlueLinearProgressIndicatorPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) =
    PreviewBPRedfinThemeWithBackground(darkMode) {
        BlueLinearProgressIndicator()
    }
