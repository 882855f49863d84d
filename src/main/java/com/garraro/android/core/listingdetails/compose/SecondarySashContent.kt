/*
 * Shows the secondary sash, following the same pattern as PrimarySashContent but reading
 * secondarySashData.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.MediaSashData

internal class SecondarySashContent(
    private val mediaSashData: MediaSashData
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Nothing is drawn when secondarySashData is null, and isLdp is the same flag the primary
        // sash uses.
        mediaSashData.secondarySashData?.let { secondarySashData -> SashViewUI(secondarySashData, mediaSashData.isLdp) }
    }
}
