/*
 * Builds the header and subheader strings for a home card that stands for several homes. Both
 * public methods first ask VisibilityHelper whether the homes are new construction. If they are,
 * the header is the community name and the subheader counts plans and specs. Otherwise the homes
 * are counted into active-ish listings, sold homes that are not AVM, and AVM estimates. A chain of
 * private builders then shows the first non-zero count in that order in the header, and the counts
 * left over in the subheader. The object keeps no state between calls.
 */
package com.garraro.android.view.homecard

import android.content.res.Resources

import com.garraro.android.R
import com.garraro.android.dagger.getDependency
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.VisibilityHelper

object MultiUnitHomeCardDetailsHelper {

    /**
     * An empty list gives a dash here, while getHomeCardSubHeader throws on the same input, so
     * callers that show both need a non-empty list.
     */
    fun getHomeCardHeader(homes: ArrayList<IHome>, resources: Resources): String {
        if (homes.isEmpty()) {
            return "—"
        }

        return if (VisibilityHelper.areNewConstructionHomes(homes)) {
            // A missing community name becomes an empty header rather than null.
            VisibilityHelper.getNewConstructionCommunityName(homes).orEmpty()
        } else {
            createHomeCardHeadingForBuiltUnits(
                createBuiltUnitsHeadingInfo(homes, resources),
                resources
            )
        }
    }

    fun getHomeCardSubHeader(homes: ArrayList<IHome>, resources: Resources): String? {
        // Throws IllegalArgumentException on an empty list.
        require(homes.isNotEmpty()) { "Homes array cannot be empty." }

        return if (VisibilityHelper.areNewConstructionHomes(homes)) {
            val numSpec = VisibilityHelper.getNumNewConstructionSpecHomes(homes)
            val numPlan = VisibilityHelper.getNumNewConstructionPlanHomes(homes)
            // Argument order is plans first, then specs, matching
            // createSubHeaderForNewConstruction(numPlans, numSpecs).
            createSubHeaderForNewConstruction(numPlan, numSpec, resources)
        } else {
            createSubHeaderForBuiltUnits(
                VisibilityHelper.getNumActivishListings(homes),
                VisibilityHelper.getNumNotAvmSoldHomes(homes),
                VisibilityHelper.getNumAVMHomes(homes),
                resources
            )
        }
    }

    private fun createBuiltUnitsHeadingInfo(
        homes: ArrayList<IHome>,
        resources: Resources
    ): MultiBuiltUnitsHeadingInfo {
        // The price comes from the first home in the list only, and null is passed when the list
        // is empty; the counts below come from the static VisibilityHelper instead.
        val minPrice = getDependency().visibilityHelper.getPriceDisplay(homes.firstOrNull(), false)
        // A price counts as present only if it is non-blank and differs from the no-price
        // placeholder string, so the placeholder is never appended as a price summary.
        val hasPrice = minPrice.isNotBlank() &&
            minPrice != resources.getString(R.string.home_card_no_price_display)
        val numActivishListings = VisibilityHelper.getNumActivishListings(homes)
        val numSolds = VisibilityHelper.getNumNotAvmSoldHomes(homes)
        val numEstimates = VisibilityHelper.getNumAVMHomes(homes)
        return MultiBuiltUnitsHeadingInfo(numActivishListings, numSolds, numEstimates, hasPrice, minPrice)
    }

    private fun createHomeCardHeadingForBuiltUnits(
        multiBuiltUnitsHeadingInfo: MultiBuiltUnitsHeadingInfo,
        resources: Resources
    ): String {
        // Active-ish listings take priority, and sold and estimate counts are reached only when
        // there are none.
        return if (multiBuiltUnitsHeadingInfo.numActivishListings == 0) {
            createHeaderForNonActivishBuiltUnits(multiBuiltUnitsHeadingInfo, resources)
        } else {
            // Header and summary are joined with no separator, so any spacing must live in the
            // resource strings; for example, 3 listings with a price give the plural header for
            // quantity 3 followed by the for-sale summary formatted with minPrice.
            if (multiBuiltUnitsHeadingInfo.hasPrice) {
                "${resources.getQuantityString(R.plurals.multi_unit_home_card_header, multiBuiltUnitsHeadingInfo.numActivishListings, multiBuiltUnitsHeadingInfo.numActivishListings)}${resources.getString(R.string.multi_unit_home_card_for_sale_summary, multiBuiltUnitsHeadingInfo.minPrice)}"
            } else {
                resources.getQuantityString(R.plurals.multi_unit_home_card_header, multiBuiltUnitsHeadingInfo.numActivishListings, multiBuiltUnitsHeadingInfo.numActivishListings)
            }
        }
    }

    private fun createHeaderForNonActivishBuiltUnits(
        multiBuiltUnitsHeadingInfo: MultiBuiltUnitsHeadingInfo,
        resources: Resources
    ): String {
        val numSolds = multiBuiltUnitsHeadingInfo.numSolds
        return when {
            // With no active-ish and no sold homes, the header falls back to the estimate count.
            numSolds == 0 -> createHeaderForNonActivishBuiltUnitsWithZeroSold(multiBuiltUnitsHeadingInfo, resources)
            multiBuiltUnitsHeadingInfo.hasPrice -> {
                val soldsSummary = resources.getString(R.string.multi_unit_home_card_sold_summary, multiBuiltUnitsHeadingInfo.minPrice)
                // The sold count, not the listing count, selects the plural form and fills the
                // number.
                val soldsHeader = resources.getQuantityString(R.plurals.multi_unit_home_card_header, numSolds, numSolds)
                "$soldsHeader$soldsSummary"
            }
            else -> resources.getQuantityString(R.plurals.multi_unit_home_card_header, numSolds, numSolds)
        }
    }

    private fun createHeaderForNonActivishBuiltUnitsWithZeroSold(
        multiBuiltUnitsHeadingInfo: MultiBuiltUnitsHeadingInfo,
        resources: Resources
    ): String {
        // When the active-ish, sold and estimate counts are all zero the header is an empty
        // string.
        return when {
            // For example, 0 listings, 0 sold, 2 estimates and a price give the plural header for
            // 2 followed by the AVM-only text carrying minPrice.
            multiBuiltUnitsHeadingInfo.numEstimates != 0 -> {
                if (multiBuiltUnitsHeadingInfo.hasPrice) {
                    "${resources.getQuantityString(R.plurals.multi_unit_home_card_header, multiBuiltUnitsHeadingInfo.numEstimates, multiBuiltUnitsHeadingInfo.numEstimates)}${resources.getString(R.string.multi_unit_home_card_avm_only_header, multiBuiltUnitsHeadingInfo.minPrice)}"
                } else {
                    resources.getQuantityString(R.plurals.multi_unit_home_card_header, multiBuiltUnitsHeadingInfo.numEstimates, multiBuiltUnitsHeadingInfo.numEstimates)
                }
            }
            else -> ""
        }
    }

    private fun createSubHeaderForBuiltUnits(
        activishCount: Int,
        soldCount: Int,
        estimateCount: Int,
        resources: Resources
    ): String? {
        // The subheader mirrors the header's priority: it lists only the counts the header did not
        // already show.
        return when {
            activishCount == 0 -> createSubHeaderForBuiltUnitsWithoutNewListings(soldCount, estimateCount, resources)
            else -> createSubheaderForBuiltUnitsWithNewListings(soldCount, estimateCount, resources)
        }
    }

    private fun createSubheaderForBuiltUnitsWithNewListings(
        soldCount: Int,
        estimateCount: Int,
        resources: Resources
    ): String? {
        return when {
            // Null tells the caller to hide the second row.
            soldCount == 0 && estimateCount == 0 -> null
            soldCount == 0 -> resources.getQuantityString(R.plurals.multi_unit_home_card_avm_subheader, estimateCount, estimateCount)
            // When both counts are non-zero, the result is the sold text and then the estimate
            // text, joined by a comma and a space.
            estimateCount == 0 -> resources.getQuantityString(R.plurals.multi_unit_home_card_recently_sold_subheader, soldCount, soldCount)
            else -> "${resources.getQuantityString(R.plurals.multi_unit_home_card_recently_sold_subheader, soldCount, soldCount)}, ${resources.getQuantityString(R.plurals.multi_unit_home_card_avm_subheader, estimateCount, estimateCount)}"
        }
    }

    private fun createSubHeaderForBuiltUnitsWithoutNewListings(
        soldCount: Int,
        estimateCount: Int,
        resources: Resources
    ): String? {
        return when {
            // Without active-ish listings the header already shows sold homes, or estimates when
            // nothing sold. So only the case with both counts non-zero adds anything. For example,
            // 0 listings, 4 sold and 2 estimates give a header for 4 and the AVM subheader for 2.
            soldCount == 0 || estimateCount == 0 -> null
            else -> resources.getQuantityString(R.plurals.multi_unit_home_card_avm_subheader, estimateCount, estimateCount)
        }
    }

    private fun createSubHeaderForNewConstruction(numPlans: Int, numSpecs: Int, resources: Resources): String {
        // With both counts present, plans come before specs; with neither, the result is an empty
        // string, which the card view treats like null.
        return when {
            numSpecs > 0 && numPlans > 0 -> {
                val plansHeader = resources.getQuantityString(R.plurals.multi_unit_plan_heading, numPlans, numPlans)
                val specHeader = resources.getQuantityString(R.plurals.multi_unit_spec_heading, numSpecs, numSpecs)
                "$plansHeader, $specHeader"
            }
            numSpecs > 0 -> resources.getQuantityString(R.plurals.multi_unit_spec_heading, numSpecs, numSpecs)
            numPlans > 0 -> resources.getQuantityString(R.plurals.multi_unit_plan_heading, numPlans, numPlans)
            else -> ""
        }
    }
}
