/*
 * Holds the text labels for a listing's media buttons. The secondary constructor fills all four
 * labels from Android string resources in one step.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.util.QuantityText

data class MediaBrowserConfig(
    val photoButtonLabel: QuantityText,
    val threeDTourLabel: String,
    val videoTourLabel: String,
    val streetViewLabel: String
) {
    /**
     * Each getString call runs once here, so the labels keep the context's resource text as of
     * construction. The photo label stores one form for a single photo and another for several,
     * for QuantityText.
     */
    constructor(context: Context) : this(
        photoButtonLabel = QuantityText(
            oneText = context.getString(R.string.ldp_media_button_photos_one_uncapitalized),
            otherText = context.getString(R.string.ldp_media_button_photos_many_uncapitalized)
        ),
        threeDTourLabel = context.getString(R.string.ldp_media_button_3d_tour_uncapitalized),
        videoTourLabel = context.getString(R.string.ldp_media_button_video_uncapitalized),
        streetViewLabel = context.getString(R.string.ldp_media_button_street_view_uncapitalized)
    )
}
