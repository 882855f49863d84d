package com.garraro.feature.favorites.ui.compose.screens.filtersandsorting

import androidx.compose.runtime.Composable

import com.garraro.feature.favorites.ui.FavoritesState

// Preview content for the sort screen with the default sort state and a no-op callback.
internal val sortScreenPreview: @Composable () -> Unit = {
    FavoriteSortContent(
        FavoritesState.SortState(),
        {},
    )
}
