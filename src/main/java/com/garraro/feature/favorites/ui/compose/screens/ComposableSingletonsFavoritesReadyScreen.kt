/*
 * Defines four composable lambdas as object properties, so each is created once and reused instead
 * of being rebuilt on every call. Three of them run in a lazy list item scope: a divider with
 * bottom padding, a spacer, and the no-results screen. The fourth draws an info icon with a
 * content description taken from string resources. Spacing, icon size and colors come from the
 * blueprint theme values, so they follow the active color theme.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.size100
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size400
import com.garraro.feature.favorites.ui.R
import com.garraro.android.uikit.blueprint.colorTheme

// Shared composable lambda instances for the ready screen's list items and info icon.
object `ComposableSingletons$FavoritesReadyScreenKt` {
    // Divider below a list section.
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.padding(bottom = size300),
            thickness = 1.dp,
            color = colorTheme.colorBorderDivider
        )
    }

    // Vertical spacing between list items.
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(size100))
    }

    /**
     * Places the no-results screen inside a lazy list item, so it sits in the same scrolling list
     * as the divider and spacer items. It takes no parameters, so one shared instance works for
     * every list that uses it.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        FavoritesNoResultsScreen()
    }

    // Info icon tinted with the secondary text color.
    internal val `lambda-4`: @Composable () -> Unit = {
        Image(
            painter = painterResource(com.garraro.android.uikit.R.drawable.bp_info_filled_sm),
            contentDescription = stringResource(R.string.favorites_icon_info),
            modifier = Modifier.size(size400),
            colorFilter = ColorFilter.tint(colorTheme.colorTextSecondary)
        )
    }
}
