package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider

/**
 * Small pieces of the ready list: the line under the config bar, the empty list state (the
 * favorites no-results screen) and the info icon beside the shortlist label.
 */
@Composable
internal fun ReadyDivider() {
    BpSectionDivider()
}

@Composable
internal fun EmptyShortlistGhostTown() {
    FavoritesNoResultsScreen()
}

@Composable
internal fun InfoIcon() {
    Icon(
        painter = painterResource(com.garraro.android.uikit.R.drawable.bp_info),
        contentDescription = null,
        tint = colorTheme.colorIconSecondary,
    )
}
