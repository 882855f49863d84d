/*
 * Renders the estimate label from a ListingInfoEstimateRowState as one line of body-base text,
 * behind an object that can be passed wherever a composable lambda is expected.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.garraro.android.uikit.blueprint.fontBodyBase

internal class EstimateRowEstimateTextPlaceable(
    private val state: ListingInfoEstimateRowState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Capping at one line with an ellipsis keeps long labels from wrapping.
        Text(
                text = state.estimateLabel.asString(),
                style = fontBodyBase(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
        )
    }
}
