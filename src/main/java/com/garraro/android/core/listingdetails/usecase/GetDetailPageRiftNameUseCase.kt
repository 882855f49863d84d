package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.homes.IHome

import javax.inject.Inject

class GetDetailPageRiftNameUseCase
@Inject
constructor(
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
) {

    /**
     * Determines the correct rift name for a detail page based on the home type
     *
     * @param home The home being displayed
     * @param basePage The original page name
     * @return The correctly categorized detailPage name for analytics
     */
    operator fun invoke(home: IHome?, basePage: String): String {
        // Check if this is a Centauri listing that was sent to an ActiveListing page
        return if (
            basePage == AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription &&
            isCentauriListingUseCase(home)
        ) {
            // Only an exact match on the active-listing description is relabelled. Other base
            // pages pass through even for Centauri homes.
            AnalyticsDetailsPageType.CENTAURI_ACTIVE_LISTING.analyticsDescription
        } else {
            // Non-Centauri homes and all other page names are returned unchanged.
            basePage
        }
    }
}
