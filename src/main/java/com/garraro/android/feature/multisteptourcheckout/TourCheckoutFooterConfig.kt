/*
 * Holds the localized labels for the tour checkout footer. The secondary constructor fills every
 * field from string resources.
 */
package com.garraro.android.feature.multisteptourcheckout

import android.content.Context
import com.garraro.android.R
import com.garraro.android.util.QuantityText

data class TourCheckoutFooterConfig(
    val dateLabel: String,
    val startLabel: String,
    val endLabel: String,
    val homesLabel: QuantityText,
    val videoAppNotes: String
) {

    /**
     * Reads each string from the given Context; the homes label keeps both the singular and plural
     * forms so the footer can choose one by count.
     */
    constructor(context: Context) : this(
        context.getString(R.string.footer_date),
        context.getString(R.string.footer_start),
        context.getString(R.string.footer_end),
        QuantityText(
            singular = context.getString(R.string.footer_home),
            plural = context.getString(R.string.footer_homes)
        ),
        context.getString(R.string.video_tour_internal_notes)
    )
}
