/*
 * Draws a fixed hot-home sash inside an animated visibility scope, building its own SashData.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.MediaSashData
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType

internal class HotHomeSashContent(
    private val mediaSashData: MediaSashData
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        SashViewUI(
            SashData(
                SashType.HOT_HOME.id.toInt(),
                isRedfin = false,
                timeOnRedfin = null,
                lastSaleDate = null,
                openHouseText = null,
                directAccessDisplayText = null
            ),
            mediaSashData.isLdp
        )
    }
}
