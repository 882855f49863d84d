/*
 * Shows a progress spinner centred in all the space its parent allows. The preview wraps it in the
 * theme, so both the light and dark colour schemes can be checked.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The spinner colour comes from the active theme's accent icon colour, so it follows light
        // or dark mode.
        CircularProgressIndicator(
            color = colorTheme.colorIconAccent,
        )
    }
}

/**
 * One preview is rendered for each Boolean that DarkModeProvider supplies.
 */
@Preview
@Composable
private fun LoadingContentPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean,
) {
    BPRedfinTheme(isDarkTheme) {
        LoadingContent()
    }
}
