/*
 * Sends filter-screen click analytics through a TrackingController built from the injected
 * factory. Until the host screen calls setPageNameProvider, events carry the fallback page name.
 */
package com.garraro.android.feature.filters

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.analytics.searchModeValue
import com.garraro.android.view.controller.SearchTypeFilter
import javax.inject.Inject

class FiltersTracker @Inject constructor(
    factory: TrackingController.Factory
) {

    /** Supplies the analytics page name for the screen that currently hosts the filters. */
    private var pageNameProvider: () -> String = {
        "no_filter_page_name_provided"
    }

    // Reads the provider on every call so a later setPageNameProvider takes effect
    private val trackingController = factory.create { pageNameProvider() }

    fun setPageNameProvider(pageNameProvider: () -> String) {
        this.pageNameProvider = pageNameProvider
    }

    fun trackFilterSearchModeTabClicked(
        oldSearchTypeFilter: SearchTypeFilter,
        newSearchTypeFilter: SearchTypeFilter
    ) {

        trackingController.trackClick {
            setSection("search_mode_tab")

            // Only the new filter picks the target; e.g. switching from SOLD to FOR_RENT sends
            // target for_rent_toggle, with both modes given in the params. A new SearchTypeFilter
            // value needs its own branch here, because the when has no else branch.
            val target = when (newSearchTypeFilter) {
                SearchTypeFilter.FOR_SALE -> "for_sale_toggle"
                SearchTypeFilter.SOLD -> "sold_homes_toggle"
                SearchTypeFilter.FOR_RENT -> "for_rent_toggle"
            }
            setTarget(target)

            // The old_value and new_value strings come from the searchModeValue extension, not
            // from this class.
            setParams(
                mapOf(
                    "old_value" to oldSearchTypeFilter.searchModeValue,
                    "new_value" to newSearchTypeFilter.searchModeValue
                )
            )
        }
    }
}
