/*
 * Builds the two text lines shown on a home card that stands for several homes at once: a header
 * and an optional subheader. For the header, an empty list gives a dash and new-construction homes
 * give the community name. Other lists have their counts and a price packed into
 * MultiBuiltUnitsHeadingInfo. That info then goes through a cascade: activish listings first, then
 * sold homes, then estimates, and finally an empty string. The subheader reads its counts directly
 * from VisibilityHelper, and its branches decide which counts to show next to the header. The
 * object holds no state, and every string comes from the Resources passed in.
 */
package com.garraro.android.core.view.homecard

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.VisibilityHelper

object MultiUnitHomeCardDetailsHelper {
    fun getHomeCardHeader(homes: ArrayList<IHome>, resources: Resources): String {
        // An empty list yields a dash instead of failing, unlike getHomeCardSubHeader, which
        // throws on the same input.
        if (homes.isEmpty()) return "—"
        if (VisibilityHelper.areNewConstructionHomes(homes)) {
            // A missing community name becomes an empty string, so this method never returns null.
            return VisibilityHelper.getNewConstructionCommunityName(homes) ?: ""
        }
        val builtHomes = createBuiltUnitsHeadingInfo(homes, resources)
        return createHomeCardHeadingForBuiltUnits(builtHomes, resources)
    }

    fun getHomeCardSubHeader(homes: ArrayList<IHome>, resources: Resources): String? {
        // Callers must pass at least one home, so a card with no homes fails here even though its
        // header shows a dash.
        if (homes.isEmpty()) throw IllegalArgumentException("Homes array cannot be empty.")
        if (VisibilityHelper.areNewConstructionHomes(homes)) {
            return createSubHeaderForNewConstruction(
                numPlans = VisibilityHelper.getNumNewConstructionPlanHomes(homes),
                numSpecs = VisibilityHelper.getNumNewConstructionSpecHomes(homes),
                resources = resources
            )
        }
        // The counts are taken again here rather than through createBuiltUnitsHeadingInfo, because
        // the subheader needs no price.
        return createSubHeaderForBuiltUnits(
            numActivishListings = VisibilityHelper.getNumActivishListings(homes),
            numSolds = VisibilityHelper.getNumNotAvmSoldHomes(homes),
            numEstimates = VisibilityHelper.getNumAVMHomes(homes),
            resources = resources
        )
    }

    private fun createBuiltUnitsHeadingInfo(
        homes: ArrayList<IHome>,
        resources: Resources
    ): MultiBuiltUnitsHeadingInfo {
        // Only the first home is read, so the order of the list decides which price is shown as
        // minPrice; the false flag is passed to getPriceDisplay as given.
        val minPrice =
            getDependency().visibilityHelper.getPriceDisplay(homes.firstOrNull(), false)
        // hasPrice is false for a blank display or for the no-price placeholder, so the
        // placeholder is never appended after a summary.
        val hasPrice =
            minPrice.isNotBlank() && minPrice != resources.getString(R.string.home_card_no_price_display)
        val numActivishListings = VisibilityHelper.getNumActivishListings(homes)
        val numNotAvmSoldHomes = VisibilityHelper.getNumNotAvmSoldHomes(homes)
        val numAVMHomes = VisibilityHelper.getNumAVMHomes(homes)

        return MultiBuiltUnitsHeadingInfo(
            numActivishListings = numActivishListings,
            numSolds = numNotAvmSoldHomes,
            numEstimates = numAVMHomes,
            hasPrice = hasPrice,
            minPrice = minPrice,
        )
    }

    private fun createHomeCardHeadingForBuiltUnits(
        builtUnitsHeadingInfo: MultiBuiltUnitsHeadingInfo,
        resources: Resources,
    ): String {
        // Example: with 0 activish listings, 3 sold and 5 estimates, the header is built from the
        // sold count of 3, and the 5 estimates are ignored.
        if (builtUnitsHeadingInfo.numActivishListings == 0) {
            return createHeaderForNonActivishBuiltUnits(builtUnitsHeadingInfo, resources)
        }

        if (builtUnitsHeadingInfo.hasPrice) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            val forSaleHeader = resources.getQuantityString(
                R.plurals.multi_unit_home_card_header,
                builtUnitsHeadingInfo.numActivishListings,
                builtUnitsHeadingInfo.numActivishListings,
            )
            val priceDisplay = resources.getString(
                R.string.multi_unit_home_card_for_sale_summary,
                builtUnitsHeadingInfo.minPrice
            )
            // The two parts are joined with no separator, so any spacing must come from the
            // summary string resource.
            return "$forSaleHeader$priceDisplay"
        }
        return resources.getQuantityString(
            R.plurals.multi_unit_home_card_header,
            builtUnitsHeadingInfo.numActivishListings,
            builtUnitsHeadingInfo.numActivishListings,
        )
    }

    private fun createHeaderForNonActivishBuiltUnits(
        builtUnitsHeadingInfo: MultiBuiltUnitsHeadingInfo,
        resources: Resources
    ): String {

        // When there are no activish listings, sold homes outrank estimates; the estimate header
        // is built only when none are sold.
        if (builtUnitsHeadingInfo.numSolds == 0) {
            return createHeaderForNonActivishBuiltUnitsWithZeroSold(builtUnitsHeadingInfo, resources)
        }

        val soldHeader = resources.getQuantityString(
            R.plurals.multi_unit_home_card_header,
            builtUnitsHeadingInfo.numSolds,
            builtUnitsHeadingInfo.numSolds,
        )

        if (builtUnitsHeadingInfo.hasPrice) {
            val priceDisplay = resources.getString(
                R.string.multi_unit_home_card_sold_summary,
                builtUnitsHeadingInfo.minPrice
            )
            return "${soldHeader}${priceDisplay}"
        }

        return soldHeader
    }

    private fun createHeaderForNonActivishBuiltUnitsWithZeroSold(
        builtUnitsHeadingInfo: MultiBuiltUnitsHeadingInfo,
        resources: Resources
    ): String {
        if (builtUnitsHeadingInfo.numEstimates != 0) {
            val avmHeader = resources.getQuantityString(
                R.plurals.multi_unit_home_card_header,
                builtUnitsHeadingInfo.numEstimates,
                builtUnitsHeadingInfo.numEstimates,
            )
            if (builtUnitsHeadingInfo.hasPrice) {
                val priceDisplay = resources.getString(
                    R.string.multi_unit_home_card_avm_only_header,
                    builtUnitsHeadingInfo.minPrice
                )
                return "${avmHeader}${priceDisplay}"
            }

            return avmHeader
        }
        // With no activish listings, no sold homes and no estimates, the header is empty.
        return ""
    }

    private fun createSubHeaderForBuiltUnits(
        numActivishListings: Int,
        numSolds: Int,
        numEstimates: Int,
        resources: Resources
    ): String? {
        return if (numActivishListings == 0) {
            createSubHeaderForBuiltUnitsWithoutNewListings(
                numSolds,
                numEstimates,
                resources
            )
        } else {
            createSubheaderForBuiltUnitsWithNewListings(numSolds, numEstimates, resources)
        }
    }

    private fun createSubheaderForBuiltUnitsWithNewListings(
        numSolds: Int,
        numEstimates: Int,
        resources: Resources
    ): String? {
        if (numSolds == 0) {
            // Example: with 0 sold and 4 estimates, this gives the estimate text for 4; with 0
            // estimates it gives null, and the card hides the row.
            return numEstimates.takeIf { it != 0 }?.let {
                resources.getQuantityString(
                    R.plurals.multi_unit_home_card_avm_subheader,
                    numEstimates,
                    numEstimates,
                )
            }
        }

        // This is a var so that the estimate text can be appended. Example: 2 sold and 4 estimates
        // gives "<2 sold text>, <4 estimate text>".
        var subHeader = resources.getQuantityString(
            R.plurals.multi_unit_home_card_recently_sold_subheader,
            numSolds,
            numSolds,
        )

        if (numEstimates != 0) {
            val avmStr = resources.getQuantityString(
                R.plurals.multi_unit_home_card_avm_subheader,
                numEstimates,
                numEstimates,
            )
            subHeader += ", $avmStr"
        }
        return subHeader
    }

    private fun createSubHeaderForBuiltUnitsWithoutNewListings(
        numSolds: Int,
        numEstimates: Int,
        resources: Resources
    ): String? {
        // With zero sold, this returns null even when estimates exist, because the header already
        // shows the estimate count in that case.
        if (numSolds == 0) return null

        // Sold homes already fill the header on this path, so only the estimate count can appear
        // here.
        return if (numEstimates != 0) {
            resources.getQuantityString(
                R.plurals.multi_unit_home_card_avm_subheader,
                numEstimates,
                numEstimates,
            )
        } else null
    }

    private fun createSubHeaderForNewConstruction(
        numPlans: Int,
        numSpecs: Int,
        resources: Resources
    ): String {
        // Example: 2 plans and 0 specs gives the plan text alone; 0 of both gives an empty string.
        return if (numSpecs > 0 && numPlans > 0) {
            val plansStr =
                resources.getQuantityString(R.plurals.multi_unit_plan_heading, numPlans, numPlans)
            val specsStr =
                resources.getQuantityString(R.plurals.multi_unit_spec_heading, numSpecs, numSpecs)
            "$plansStr, $specsStr"
        } else if (numSpecs > 0) {
            resources.getQuantityString(R.plurals.multi_unit_spec_heading, numSpecs, numSpecs)
        } else if (numPlans > 0) {
            resources.getQuantityString(R.plurals.multi_unit_plan_heading, numPlans, numPlans)
        } else ""
    }
}
