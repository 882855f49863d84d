/*
 * Maps a SashType to an Android color resource ID for a sash background, with boolean flags
 * choosing between a legacy palette and a redesign palette. getBackgroundColor checks its flags in
 * a fixed order and either returns a fixed color itself or hands off to getBackgroundColorRedesign
 * or getSashColor. getBackgroundColorRedesign in turn falls through to getSashColor with the
 * redesign palette. getSashColor does the per-type lookup and falls back to sash_none for any type
 * missing from the chosen palette.
 */
package com.garraro.android.core.view.homecard

import com.garraro.android.core.R
import com.garraro.android.domain.model.home.SashType

@JvmOverloads
fun SashType.getBackgroundColor(isRedfin: Boolean, isSignatureColor: Boolean, isLdp: Boolean = false, isBlueprint: Boolean = false): Int = when {
    // On this branch isBlueprint is ignored, because the redesign path always looks up the
    // redesign palette.
    isLdp -> {
        getBackgroundColorRedesign(isRedfin, isSignatureColor)
    }
    isRedfin -> R.color.sash_redfin
    // This is reached only when isRedfin is false, so both flags true gives sash_redfin.
    isSignatureColor -> R.color.sash_key_background
    else -> getSashColor(isBlueprint)
}

/**
 * Both maps are rebuilt on every call, and isBlueprint picks which one is read.
 */
fun SashType.getSashColor(isBlueprint: Boolean): Int {
    // Many types share a color here; for example PENDING, CONTINGENT, UNDER_CONTRACT,
    // BACKUP_OFFERS, BOUGHT and OFFER_SHOW all resolve to redesign_sunset_700. The four housing
    // types keep sash_housing_type in both maps.
    val redesignColors = mapOf(
        SashType.BACK_ON_MARKET to R.color.redesign_green_700,
        SashType.NONE to R.color.redesign_green_700,
        SashType.SOLD to R.color.redesign_blue_700,
        SashType.PENDING to R.color.redesign_sunset_700,
        SashType.CONTINGENT to R.color.redesign_sunset_700,
        SashType.UNDER_CONTRACT to R.color.redesign_sunset_700,
        SashType.BACKUP_OFFERS to R.color.redesign_sunset_700,
        SashType.FORECLOSURE to R.color.redesign_violet_700,
        SashType.NEW_HOME to R.color.redesign_green_700,
        SashType.BOUGHT to R.color.redesign_sunset_700,
        SashType.FSBO to R.color.redesign_pink_700,
        SashType.OPEN_HOUSE to R.color.redesign_lime_700,
        SashType.SHORT_SALE to R.color.redesign_yellow_700,
        SashType.MODEL_HOME to R.color.redesign_green_700,
        SashType.FOR_SALE to R.color.redesign_green_700,
        SashType.NOT_FOR_SALE to R.color.redesign_blue_700,
        SashType.HOT_HOME to R.color.redesign_orange_700,
        SashType.REDFIN to R.color.redesign_red_700,
        SashType.READY_TO_BUILD to R.color.redesign_green_700,
        SashType.NEW_CONSTRUCTION to R.color.redesign_green_700,
        SashType.OFFER_SHOW to R.color.redesign_sunset_700,
        SashType.COMING_SOON to R.color.redesign_green_700,
        SashType.CA_SOLD_CONDITIONAL to R.color.redesign_green_700,
        SashType.PRICE_DROP to R.color.redesign_green_700,
        SashType.PRICE_INCREASE to R.color.redesign_green_700,
        SashType.DIRECT_ACCESS to R.color.redesign_red_700,
        SashType.VIDEO_OPEN_HOUSE to R.color.redesign_lime_700,
        SashType.THREE_D_TOUR to R.color.redesign_indigo_700,
        SashType.THREE_D_AND_VIDEO_TOUR to R.color.redesign_indigo_700,
        SashType.VIDEO_TOUR to R.color.redesign_indigo_700,
        SashType.TOUR_INSIGHT to R.color.redesign_green_700,
        SashType.RENTAL_DEAL to R.color.redesign_pink_700,
        SashType.INCOME_RESTRICTED to R.color.sash_housing_type,
        SashType.SENIOR_LIVING to R.color.sash_housing_type,
        SashType.STUDENT to R.color.sash_housing_type,
        SashType.MILITARY to R.color.sash_housing_type,
    )

    // This holds mostly per-type colors, though some types share one: PRICE_DROP and
    // PRICE_INCREASE both use sash_price_change, and the three tour types use sash_virtual_tour.
    val colors = mapOf(
        SashType.BACK_ON_MARKET to R.color.sash_back_on_market,
        SashType.NONE to R.color.sash_none,
        SashType.SOLD to R.color.sash_sold,
        SashType.PENDING to R.color.sash_pending,
        SashType.CONTINGENT to R.color.sash_contingent,
        SashType.UNDER_CONTRACT to R.color.sash_under_contract,
        SashType.BACKUP_OFFERS to R.color.sash_backup_offers,
        SashType.FORECLOSURE to R.color.sash_foreclosure,
        SashType.NEW_HOME to R.color.sash_newhome,
        SashType.BOUGHT to R.color.sash_bought,
        SashType.FSBO to R.color.sash_fsbo,
        SashType.OPEN_HOUSE to R.color.sash_open_house,
        SashType.SHORT_SALE to R.color.sash_short_sale,
        SashType.MODEL_HOME to R.color.sash_model_home,
        SashType.FOR_SALE to R.color.sash_for_sale,
        SashType.NOT_FOR_SALE to R.color.sash_not_for_sale,
        SashType.HOT_HOME to R.color.sash_hot_home,
        SashType.REDFIN to R.color.sash_redfin,
        SashType.READY_TO_BUILD to R.color.sash_ready_to_build,
        SashType.NEW_CONSTRUCTION to R.color.sash_new_construction,
        SashType.OFFER_SHOW to R.color.sash_offer_show,
        SashType.COMING_SOON to R.color.sash_coming_soon,
        SashType.CA_SOLD_CONDITIONAL to R.color.sash_conditional,
        SashType.PRICE_DROP to R.color.sash_price_change,
        SashType.PRICE_INCREASE to R.color.sash_price_change,
        SashType.DIRECT_ACCESS to R.color.sash_directaccess,
        SashType.VIDEO_OPEN_HOUSE to R.color.sash_open_house,
        SashType.THREE_D_TOUR to R.color.sash_virtual_tour,
        SashType.THREE_D_AND_VIDEO_TOUR to R.color.sash_virtual_tour,
        SashType.VIDEO_TOUR to R.color.sash_virtual_tour,
        SashType.TOUR_INSIGHT to R.color.sash_tour_insight,
        SashType.RENTAL_DEAL to R.color.sash_rental_deal,
        SashType.INCOME_RESTRICTED to R.color.sash_housing_type,
        SashType.SENIOR_LIVING to R.color.sash_housing_type,
        SashType.STUDENT to R.color.sash_housing_type,
        SashType.MILITARY to R.color.sash_housing_type,
    )

    val mapToUse = if (isBlueprint) {
        redesignColors
    } else {
        colors
    }

    // The fallback applies to any SashType that is not a key in the chosen map. NONE itself is
    // mapped, so with isBlueprint=true it resolves to redesign_green_700, not sash_redfin or
    // sash_none.
    return mapToUse[this] ?: R.color.sash_none
}

/**
 * Uses the same precedence as getBackgroundColor, but the isRedfin flag yields redesign_red_700,
 * and the final lookup always uses the redesign palette.
 */
fun SashType.getBackgroundColorRedesign(isRedfin: Boolean, isSignatureColor: Boolean): Int = when {
    isRedfin -> R.color.redesign_red_700
    isSignatureColor -> R.color.sash_key_background
    else -> getSashColor(true)
}
