package com.garraro.feature.favorites.ui.compose.map

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Content of the top-end button that leaves the map for the list: the list (table view) icon the
 * app's map/list toggles use.
 */
@Composable
internal fun FavoritesMapViewListToggleButton() {
    Icon(
        painter = painterResource(com.garraro.android.uikit.R.drawable.bp_table_view),
        contentDescription = null,
        tint = colorTheme.colorIconPrimary,
    )
}
