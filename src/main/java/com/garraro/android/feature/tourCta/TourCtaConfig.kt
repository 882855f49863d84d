/*
 * Holds three localized labels for the tour call-to-action. The Context constructor loads the
 * today, tomorrow and next-available text from string resources.
 */
package com.garraro.android.feature.tourCta

import android.content.Context
import com.garraro.android.R

data class TourCtaConfig(
    val today: String,
    val tomorrow: String,
    val nextAvailableTime: String,
) {
    constructor(context: Context) : this(
        context.getString(R.string.ldp_tour_footer_today),
        context.getString(R.string.ldp_tour_footer_tomorrow),
        context.getString(R.string.ldp_tour_footer_next_available_subtext)
    )
}
