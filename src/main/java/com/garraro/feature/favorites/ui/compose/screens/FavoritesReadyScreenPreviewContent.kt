/*
 * Renders FavoritesReadyScreen for a supplied ready state. It always pairs that state with
 * previewFavoritesUiHandler, since the class takes no handler of its own.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.runtime.Composable
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.compose.previewFavoritesUiHandler

internal class FavoritesReadyScreenPreviewContent(
    private val state: FavoritesState.Ready
) {
    @Composable
    operator fun invoke() {
        FavoritesReadyScreen(
            state = state,
            uiHandler = previewFavoritesUiHandler,
        )
    }
}
