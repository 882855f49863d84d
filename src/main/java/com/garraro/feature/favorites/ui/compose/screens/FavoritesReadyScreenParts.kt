package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.size300

/**
 * Small pieces of the ready list: the line under the config bar, the empty list state (the
 * favorites no-results screen) and the info icon beside the shortlist label.
 */
/**
 * The line between the shortlist bar and the config bar (the first item lambda of
 * ComposableSingletons$FavoritesReadyScreenKt).
 */
@Composable
internal fun ReadyBanner() {
    HorizontalDivider(
        modifier = Modifier.padding(bottom = size300),
        thickness = 1.dp,
        color = colorTheme.colorBorderDivider
    )
}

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
