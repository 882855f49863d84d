/*
 * Holds fixed composable lambdas for the edit-saved-search app bar. It defines a close icon, the
 * app bar with two do-nothing actions, and that app bar placed on a surface with the primary
 * background colour.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.feature.search.ui.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700

object `ComposableSingletons$EditSavedSearchAppBarKt` {
    /**
     * Draws the close glyph at size700, tinted with the primary icon colour. Its content
     * description comes from the feature's string resources so screen readers can announce it.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            painterResource(id = UikitR.drawable.bp_close),
            contentDescription = stringResource(R.string.filters_app_bar_close_icon_content_desc),
            modifier = Modifier.size(size700),
            tint = colorTheme.colorIconPrimary
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        EditSavedSearchAppBar({}, {})
    }

    /**
     * Passes lambda_2 itself as the Surface content, so the bar sits on the primary background
     * colour.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        Surface(
            color = colorTheme.colorBackgroundPrimary,
            content = lambda_2
        )
    }
}
