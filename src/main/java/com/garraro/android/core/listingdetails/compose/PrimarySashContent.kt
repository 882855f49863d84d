/*
 * Shows the primary sash from mediaSashData inside an animated visibility scope.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.MediaSashData

internal class PrimarySashContent(
    private val mediaSashData: MediaSashData
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Nothing is drawn when sashData is null.
        mediaSashData.sashData?.let { sashData -> SashViewUI(sashData, mediaSashData.isLdp) }
    }
}
