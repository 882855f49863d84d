package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.feature.ldp.uimodels.ListedBy

/**
 * State of the about this property section.
 *
 * There are three possible states:
 *   - Loading: the data is not available yet
 *   - Loaded: contains a list of [PropertyDetails]
 *   - Do not show: because there are no valid details to show
 */
sealed class AboutThisPropertyState: ListingDetailsItem
{
    /**
     * The data is loaded.
     *
     * @param header The view's header label text
     * @param details The property details
     */
    data class Loaded(
        val header: String,
        val details: List<PropertyDetails>,
        val listedBy: ListedBy? = null
    ) : AboutThisPropertyState()

    // Only this state implements EmptySection, so the section counts as empty here but not while
    // Loading.
    object HideAboutThisProperty : AboutThisPropertyState(), EmptySection

    // Holds no data; it stands in until the details are available.
    object Loading : AboutThisPropertyState()
}
