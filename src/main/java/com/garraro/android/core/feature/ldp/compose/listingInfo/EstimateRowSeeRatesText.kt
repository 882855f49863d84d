/*
 * Draws the estimate row's call-to-action text in the theme's action color as one line, and sends
 * taps on it to the UI handler's onCustomQuoteClick.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme

internal class EstimateRowSeeRatesText(
    private val state: ListingInfoEstimateRowState,
    private val uiHandler: ListingInfoEstimateRowUiHandler,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BasicText(
                text = state.ctaText.asString(),
                modifier = Modifier
                    .clickable(onClick = remember(uiHandler) { { uiHandler.onCustomQuoteClick() } })
                ,
            style = bpFontBodySmallBold().copy(color = colorTheme.colorTextAction),
            maxLines = 1,
        )
    }
}
