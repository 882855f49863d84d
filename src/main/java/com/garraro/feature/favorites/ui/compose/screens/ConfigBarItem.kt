/*
 * Wraps ConfigBar as a lazy-list item. The ready favorites state and UI handler are fixed when the
 * item is built and are handed on unchanged each time it is invoked.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler

internal class ConfigBarItem(
    private val state: FavoritesState.Ready,
    private val uiHandler: FavoritesUiHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ConfigBar(
            state = state,
            uiHandler = uiHandler
        )
    }
}
