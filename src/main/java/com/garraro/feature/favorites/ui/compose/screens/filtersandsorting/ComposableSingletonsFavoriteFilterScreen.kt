package com.garraro.feature.favorites.ui.compose.screens.filtersandsorting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.uikit.blueprint.bpFontBodySmallActionBold
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.R

// Label of the reset text button on the filter screen.
internal val resetButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.favorites_reset),
        style = bpFontBodySmallActionBold(),
    )
}

// Preview content for the filter screen with sample filter state and no-op callbacks.
internal val filterScreenPreview: @Composable () -> Unit = {
    FavoriteFilterScreenContent(
        FavoritesState.FilterState(
            setOf(FavoritesState.FilterState.ListingType.FOR_SALE),
            false,
            true,
            "Jordan",
            true,
        ),
        {},
        {},
        {},
        {},
        {},
    )
}
