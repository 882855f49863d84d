/*
 * Holds the three localized labels used by the tour call-to-action footer.
 */
package com.garraro.android.core.feature.tourCta

import android.content.Context
import com.garraro.android.core.R

data class TourCtaConfig(
    val today: String,
    val tomorrow: String,
    val nextAvailableTime: String
) {
    /**
     * Strings are resolved once here, so they keep the Context's locale at construction and do not
     * follow later configuration changes.
     */
    constructor(context: Context) : this(
        context.getString(R.string.ldp_tour_footer_today),
        context.getString(R.string.ldp_tour_footer_tomorrow),
        context.getString(R.string.ldp_tour_footer_next_available_subtext)
    )
}
