package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.unit.dp

/**
 * A grab bag of constants that have nowhere else to put.
 */
internal object Constants {

    /**
     * Dp values cannot be const, unlike the Int cap below.
     */
    val IconSize = 24.dp
    val MinSpacing = 12.dp
    const val MaxAmountOfHighlights = 6
}
