/*
 * Bundles the footer's text labels, read from string resources in one step by the secondary
 * constructor, so callers need only a Context.
 */
package com.garraro.android.core.feature.multisteptourcheckout

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.util.QuantityText

data class TourCheckoutFooterConfig(
    val dateLabel: String,
    val startLabel: String,
    val endLabel: String,
    val homesLabel: QuantityText,
    val videoAppNotes: String
) {
    /**
     * The home count text uses the plural string for both zero and other, and the singular only
     * for one.
     */
    constructor(context: Context) : this(
        dateLabel = context.getString(R.string.footer_date),
        startLabel = context.getString(R.string.footer_start),
        endLabel = context.getString(R.string.footer_end),
        homesLabel = QuantityText(zeroText = context.getString(R.string.footer_homes), oneText = context.getString(R.string.footer_home), otherText = context.getString(R.string.footer_homes)),
        videoAppNotes = context.getString(R.string.video_tour_internal_notes)
    )
}
