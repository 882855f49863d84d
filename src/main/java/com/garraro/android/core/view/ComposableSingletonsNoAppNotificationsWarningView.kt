/*
 * Holds two composable lambdas as single shared values. The first draws a text label in the link
 * color with bold body style and start padding. The second renders NoAppNotificationsWarningUi
 * with an empty lambda as its only argument.
 */
package com.garraro.android.core.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300

internal object ComposableSingletonsNoAppNotificationsWarningViewKt {
    // Label of the button that opens the notification permission settings
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.saved_search_enable_permissions),
            modifier = Modifier.padding(start = spacing300),
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextLink),
        )
    }

    /**
     * The empty trailing lambda means whatever that argument would trigger does nothing when this
     * instance is shown.
     */
    internal val lambda2: @Composable () -> Unit = { NoAppNotificationsWarningUi {} }
}
