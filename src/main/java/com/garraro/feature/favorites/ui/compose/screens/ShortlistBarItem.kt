/*
 * Renders the shortlist bar as a lazy-list item. From the ready state it passes only the shortlist
 * and its loading flag, together with the UI handler.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler

internal class ShortlistBarItem(
    private val state: FavoritesState.Ready,
    private val uiHandler: FavoritesUiHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ShortlistBar(
            shortlist = state.shortlist,
            isShortlistLoading = state.isShortlistLoading,
            uiHandler = uiHandler,
        )
    }
}
