/*
 * Holds one shared composable lambda that draws the localized close text in the bold base body
 * font within a row, for a button's content slot, built once instead of on each recomposition.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold

internal object `ComposableSingletons$PtcConfirmationScreenKt` {
    // Label of the confirmation screen's close button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close), style = bpFontBodyBaseBold)
    }
}
