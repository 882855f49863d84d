/*
 * Holds the tour call-to-action strings as plain values, so code that builds button text can use
 * them without a Context. The secondary constructor reads each string from resources once, so a
 * locale change needs a new instance.
 */
package com.garraro.android.core.feature.tourCta

import android.content.Context
import com.garraro.android.core.R

data class LdpTourCtaResources(
    val today: String,
    val tomorrow: String,
    val nextAvailableTime: String,
    val requestShowing: String,
    val sellerConsultationSubtitle: String,
    val aaqSubtitle: String,
) {

    constructor(context: Context) : this(
        today = context.getString(R.string.ldp_tour_footer_today),
        tomorrow = context.getString(R.string.ldp_tour_footer_tomorrow),
        nextAvailableTime = context.getString(R.string.ldp_tour_footer_next_available_subtext),
        requestShowing = context.getString(R.string.ldp_footer_brokerage_title),
        sellerConsultationSubtitle = context.getString(R.string.seller_footer_button_subtitle),
        aaqSubtitle = context.getString(R.string.ldp_cta_aaq_subtitle),
    )
}
