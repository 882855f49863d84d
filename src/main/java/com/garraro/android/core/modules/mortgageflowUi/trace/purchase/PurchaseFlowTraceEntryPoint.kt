/*
 * Names where a purchase flow launch comes from, each with a lowercase string value, and maps a
 * stored name back to a constant.
 */
package com.garraro.android.core.modules.mortgageflowUi.trace.purchase

enum class PurchaseFlowTraceEntryPoint(val value: String) {
    DETAILS_PAGE("details_page"),
    MORTGAGE_RATES("mortgage_rates"),
    PHOTO_GALLERY("photo_gallery"),
    BROKERAGE_TOUR_CHECKOUT("brokerage_tour_checkout"),
    PARTNER_TOUR_CHECKOUT("partner_tour_checkout"),
    UNKNOWN("unknown");

    fun isSearchScreen(): Boolean =
        when (this) {
            DETAILS_PAGE,
            MORTGAGE_RATES,
            PHOTO_GALLERY,
            -> true
            else -> false
        }

    companion object {
        fun fromName(name: String?): PurchaseFlowTraceEntryPoint {
            return try {
                // Matches the constant name, e.g. "DETAILS_PAGE", not "details_page"; null or
                // unmatched input gives UNKNOWN.
                name?.let { valueOf(it) } ?: UNKNOWN
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
