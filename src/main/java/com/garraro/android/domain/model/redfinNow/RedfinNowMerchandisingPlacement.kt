/*
 * Lists the places where merchandising can appear, each tagged with a fixed integer id.
 */
package com.garraro.android.domain.model.redfinNow

/**
 * Ids run 0 through 4 in declaration order.
 */
enum class RedfinNowMerchandisingPlacement(val id: Int) {
    REDFIN_NOW_LANDING_PAGE(0),
    OFF_MARKET_DETAILS_PAGE(1),
    ON_MARKET_DETAILS_PAGE(2),
    HOME_REPORT_EMAIL(3),
    COP_CLAIMED_HOME(4)
}
