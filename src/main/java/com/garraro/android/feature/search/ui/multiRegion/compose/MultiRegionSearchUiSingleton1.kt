/*
 * Draws the clear-filled drawable as an Icon tinted with the theme's secondary icon colour and
 * labelled with the search bar clear-button string. The object's invoke operator lets callers
 * write MultiRegionSearchUiSingleton1() to emit it from composable code.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun MultiRegionSearchUi_clearText() {
    Icon(
        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_clear_filled),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.search_bar_clear_button),
        tint = colorTheme.colorIconSecondary
    )
}

internal object MultiRegionSearchUiSingleton1 {
    @Composable
    public operator fun invoke() = MultiRegionSearchUi_clearText()
}
