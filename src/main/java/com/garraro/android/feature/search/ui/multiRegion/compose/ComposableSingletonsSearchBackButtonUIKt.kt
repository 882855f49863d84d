/*
 * Holds one composable lambda that draws a left-arrow icon with a localized back-arrow
 * description, tinted with the theme's primary icon color.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Composable lambda singletons for the search back button UI.
 */
@Suppress("FunctionMaxLength", "FunctionName", "MaxLineLength")
object ComposableSingletonsSearchBackButtonUIKt {

    /**
     * The drawable id comes from the imported uikit R, while the string id is fully qualified to
     * the core module's R, so the two ids resolve against different resource classes.
     */
    internal val lambda_1 = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.bp_arrow_left),
            contentDescription = stringResource(id = com.garraro.android.core.R.string.back_arrow),
            tint = colorTheme.colorIconPrimary
        )
    }

}
