/*
 * Fills the available space with a centered indeterminate spinner, and previews it under
 * BPRedfinTheme for each dark-mode value.
 */
package com.garraro.feature.favorites.ui.compose.screens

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
fun FavoritesLoadingScreen() {
    // With fillMaxSize, Center places the spinner in the middle of whatever space the caller
    // gives, rather than at the top-left.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // With no progress value, the indicator spins indefinitely in the theme's brand color.
        CircularProgressIndicator(
            color = colorTheme.colorUiBrand
        )
    }
}

@Preview
@Composable
private fun FavoritesLoadingScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        FavoritesLoadingScreen()
    }
}
