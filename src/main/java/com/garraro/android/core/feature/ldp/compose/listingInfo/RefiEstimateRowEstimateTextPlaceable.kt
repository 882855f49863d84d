/*
 * Shows the Refi estimate label as one line of small body text, cut with an ellipsis when too
 * long, behind a composable lambda interface.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.garraro.android.uikit.blueprint.fontBodySmall

/**
 * Takes only the state, since this text has no click handling.
 */
internal class RefiEstimateRowEstimateTextPlaceable(
    private val state: ListingInfoRefiEstimateRowState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = state.estimateLabel.asString(),
            style = fontBodySmall(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
