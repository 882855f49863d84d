/*
 * Sends property-history analytics events through the given TrackingController: one impression for
 * the tax history table, carrying how many years it shows, and clicks on the more button, the
 * sales and tax tabs and the tax info flyout. Every event uses the section "property_history" and
 * differs only in its target.
 */
package com.garraro.android.analytics.saleAndTaxHistory

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

/**
 * Parameter key for the tax table impression.
 */
private const val NUM_TAX_YEARS_DISPLAYED = "num_years_displayed"

class SaleAndTaxHistoryActivityTracker(val trackingController: TrackingController) {

    fun trackTaxHistoryImpression(numYearsDisplayed: Int) {
        // The year count is sent as text, so 5 becomes "5".
        val map = mapOf(NUM_TAX_YEARS_DISPLAYED to numYearsDisplayed.toString())

        trackingController.legacyTrackImpression {
            params(map)
            section("property_history")
            target("tax_history_table")
        }
    }

    /**
     * Click on the more button of the sale history.
     */
    fun trackSaleHistoryShowMoreClick() {
        trackingController.legacyTrackClick {
            section("property_history")
            target("more_button")
        }
    }

    fun trackSaleHistoryTabClick() {
        trackingController.legacyTrackClick {
            section("property_history")
            target("sales_tab")
        }
    }

    fun trackTaxHistoryTabClick() {
        trackingController.legacyTrackClick {
            section("property_history")
            target("tax_tab")
        }
    }

    fun trackTaxInfoClick() {
        trackingController.legacyTrackClick {
            section("property_history")
            target("tax_info_flyout")
        }
    }
}
