/*
 * Bundles the text labels for the media browser buttons, either passed in directly or read from a
 * Context's string resources.
 */
package com.garraro.android.listingdetails.viewmodel

import android.content.Context
import com.garraro.android.R
import com.garraro.android.util.QuantityText

/**
 * The primary constructor takes ready-made text, so no Context is needed.
 */
data class MediaBrowserConfig(
        val photoButtonLabel: QuantityText,
        val threeDTourLabel: String,
        val videoTourLabel: String,
        val streetViewLabel: String
) {

    /**
     * Each label is resolved once through getString and stored as text, so it stays fixed after
     * construction. The photo label keeps both its one and many forms in a QuantityText.
     */
    constructor(context: Context): this(
            photoButtonLabel = QuantityText(
                    one = context.getString(R.string.ldp_media_button_photos_one),
                    many = context.getString(R.string.ldp_media_button_photos_many)
            ),
            threeDTourLabel = context.getString(R.string.ldp_media_button_3d_tour),
            videoTourLabel = context.getString(R.string.ldp_media_button_video),
            streetViewLabel = context.getString(R.string.ldp_media_button_street_view)
    )
}
