/*
 * Draws the filled clear glyph from the uikit drawables, tinted with the theme's secondary icon
 * color and labelled for accessibility by the core module's clear-button string.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun MultiRegionSearchLegacyClearIcon() {
    Icon(
        painter = painterResource(UikitR.drawable.bp_clear_filled),
        contentDescription = stringResource(R.string.search_bar_clear_button),
        tint = colorTheme.colorIconSecondary
    )
}
