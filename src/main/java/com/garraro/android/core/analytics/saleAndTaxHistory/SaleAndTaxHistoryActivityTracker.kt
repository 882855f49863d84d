package com.garraro.android.core.analytics.saleAndTaxHistory

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression

/**
 * Every event here uses section "property_history" and differs only by target.
 */
class SaleAndTaxHistoryActivityTracker(val trackingController: TrackingController) {

    /**
     * Track an impression of the table of tax history records
     *
     * @param numYearsDisplayed number of tax history years represented in the list displayed to the user
     */
    fun trackTaxHistoryImpression(numYearsDisplayed: Int) {
        // Values are nullable Strings to match what params() accepts.
        val params: MutableMap<String, String?> = HashMap()
        // The count is sent as text, so 3 years becomes "3".
        params[NUM_TAX_YEARS_DISPLAYED] = numYearsDisplayed.toString()

        trackingController.legacyTrackImpression {
            params(params)
            section("property_history")
            target("tax_history_table")
        }
    }

    /**
     * Track clicking the "Sale History > Show More" button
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
