/*
 * Fills the builder it is handed with a click on the commute flyout's save button: a fixed section
 * and target, with no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object CommuteFlyoutSaveButtonClickedBuilder : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection("commute_reg_flyout")
        trackClick.setTarget("save_button")
    }
}
