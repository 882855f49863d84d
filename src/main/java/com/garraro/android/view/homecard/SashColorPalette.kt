/*
 * Maps each SashType to an Android color resource id for a listing sash background, using one of
 * two palettes: older per-status colors, or redesign *_700 shades that group several statuses
 * under one color. In both palettes isRedfin overrides the sash type entirely, and the isLdp path
 * of getBackgroundColor hands off to the redesign function.
 */
package com.garraro.android.view.homecard

import com.garraro.android.R
import com.garraro.android.domain.model.home.SashType

/**
 * isLdp is checked before isRedfin, so on the LDP path the Redfin override comes from the redesign
 * function; for example PENDING gives sash_pending with both flags false, redesign_sunset_700 with
 * isLdp true, and sash_redfin or redesign_red_700 whenever isRedfin is true.
 */
fun SashType.getBackgroundColor(isRedfin: Boolean, isLdp: Boolean = false): Int {
    return if (isLdp)
        getBackgroundColorRedesign(isRedfin)
    else if (isRedfin)
        R.color.sash_redfin
    else
        when (this) {
            SashType.FOR_SALE -> R.color.sash_for_sale
            SashType.SOLD -> R.color.sash_sold
            SashType.PENDING -> R.color.sash_pending
            SashType.CONTINGENT -> R.color.sash_contingent
            SashType.UNDER_CONTRACT -> R.color.sash_under_contract
            SashType.BACKUP_OFFERS -> R.color.sash_backup_offers
            SashType.FORECLOSURE -> R.color.sash_foreclosure
            SashType.NEW_HOME -> R.color.sash_newhome
            SashType.BOUGHT -> R.color.sash_bought
            SashType.FSBO -> R.color.sash_fsbo
            SashType.OPEN_HOUSE -> R.color.sash_open_house
            SashType.SHORT_SALE -> R.color.sash_short_sale
            SashType.MODEL_HOME -> R.color.sash_model_home
            SashType.NOT_FOR_SALE -> R.color.sash_not_for_sale
            SashType.HOT_HOME -> R.color.sash_hot_home
            SashType.REDFIN -> R.color.sash_redfin
            SashType.READY_TO_BUILD -> R.color.sash_ready_to_build
            SashType.NEW_CONSTRUCTION -> R.color.sash_new_construction
            SashType.OFFER_SHOW -> R.color.sash_offer_show
            SashType.COMING_SOON -> R.color.sash_coming_soon
            SashType.CA_SOLD_CONDITIONAL -> R.color.sash_conditional
            SashType.RENTAL_DEAL -> R.color.sash_rental_deal
            // Price drops and increases share one color, as do the three tour types below, and
            // VIDEO_OPEN_HOUSE reuses the open house color.
            SashType.PRICE_DROP,
            SashType.PRICE_INCREASE -> R.color.sash_price_change
            SashType.DIRECT_ACCESS -> R.color.sash_directaccess
            SashType.BACK_ON_MARKET -> R.color.sash_back_on_market
            SashType.VIDEO_OPEN_HOUSE -> R.color.sash_open_house
            SashType.THREE_D_TOUR,
            SashType.THREE_D_AND_VIDEO_TOUR,
            SashType.VIDEO_TOUR -> R.color.sash_virtual_tour

            SashType.TOUR_INSIGHT -> R.color.sash_tour_insight

            SashType.NONE -> R.color.sash_none
        }
}

/**
 * A call with only isRedfin resolves to this overload, which forwards with isLdp false and so
 * always returns the older palette.
 */
fun SashType.getBackgroundColor(isRedfin: Boolean): Int {
    return getBackgroundColor(isRedfin, isLdp = false)
}

/**
 * A Redfin listing gets redesign_red_700 whatever its type, the same shade as the REDFIN and
 * DIRECT_ACCESS branches.
 */
fun SashType.getBackgroundColorRedesign(isRedfin: Boolean): Int {
    return if (isRedfin)
        R.color.redesign_red_700
    else
        when (this) {
            SashType.PENDING,
            SashType.CONTINGENT,
            SashType.UNDER_CONTRACT,
            SashType.BACKUP_OFFERS,
            SashType.BOUGHT,
            SashType.OFFER_SHOW -> R.color.redesign_sunset_700

            SashType.FSBO,
            SashType.RENTAL_DEAL -> R.color.redesign_pink_700

            SashType.OPEN_HOUSE,
            SashType.VIDEO_OPEN_HOUSE -> R.color.redesign_lime_700

            SashType.DIRECT_ACCESS,
            SashType.REDFIN -> R.color.redesign_red_700

            SashType.FORECLOSURE -> R.color.redesign_violet_700
            SashType.SHORT_SALE -> R.color.redesign_yellow_700
            SashType.HOT_HOME -> R.color.redesign_orange_700

            SashType.THREE_D_TOUR,
            SashType.THREE_D_AND_VIDEO_TOUR,
            SashType.VIDEO_TOUR -> R.color.redesign_indigo_700

            SashType.NOT_FOR_SALE,
            SashType.SOLD -> R.color.redesign_blue_700

            // Every status not grouped above, NONE included, falls back to redesign_green_700, so
            // this palette has no separate color for NONE.
            SashType.BACK_ON_MARKET,
            SashType.FOR_SALE,
            SashType.NONE,
            SashType.NEW_HOME,
            SashType.MODEL_HOME,
            SashType.READY_TO_BUILD,
            SashType.NEW_CONSTRUCTION,
            SashType.COMING_SOON,
            SashType.CA_SOLD_CONDITIONAL,
            SashType.PRICE_DROP,
            SashType.PRICE_INCREASE,
            SashType.TOUR_INSIGHT -> R.color.redesign_green_700
        }
}
