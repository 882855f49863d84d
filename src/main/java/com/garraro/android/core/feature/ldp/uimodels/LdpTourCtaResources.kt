/*
 * Holds the localized labels for the listing tour call-to-action footer, read from string
 * resources so the model can be used without a Context.
 */
package com.garraro.android.core.feature.ldp.uimodels

import android.content.Context
import com.garraro.android.core.R

data class LdpTourCtaResources(
    val today: String,
    val tomorrow: String,
    val existingTourTime: String,
    val nextAvailableTime: String,
    val requestShowing: String,
    val sellerConsultationSubtitle: String,
    val aaqSubtitle: String
) {
    /**
     * Every label is read once with getString here, so it keeps the locale in effect at that
     * moment; after a language change a new instance must be built.
     */
    constructor(context: Context) : this (
        today = context.getString(R.string.ldp_tour_footer_today),
        tomorrow = context.getString(R.string.ldp_tour_footer_tomorrow),
        existingTourTime = context.getString(R.string.ldp_tour_footer_existing_tour_subtext),
        nextAvailableTime = context.getString(R.string.ldp_tour_footer_next_available_subtext),
        requestShowing = context.getString(R.string.ldp_footer_brokerage_title),
        sellerConsultationSubtitle = context.getString(R.string.seller_footer_button_subtitle),
        aaqSubtitle = context.getString(R.string.ldp_cta_aaq_subtitle)
    )
}
