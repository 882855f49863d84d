/*
 * Immutable sizing values for the media carousel, with height and padding in Dp.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.unit.Dp

internal data class MediaCarouselSpec(
    val peekFraction: Float,
    val height: Dp,
    val verticalPadding: Dp,
)
