package com.garraro.android.core.listingdetails.compose

private object ListingDetailsUI {
    /**
     * A Float scale factor: 1.2f is 20% above 1.0f.
     */
    const val FONT_SCALE_THRESHOLD = 1.2f
}
