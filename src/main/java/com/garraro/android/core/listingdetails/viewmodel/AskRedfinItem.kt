/*
 * Represents a listing-details section as either loaded, carrying a home and an agent result, or
 * hidden with nothing to show.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.IHome

sealed class AskRedfinItem : ListingDetailsItem {

    data class Loaded(
        val home: IHome,
        val askAnAgentResult: AskAnAgentResult,
        val shouldPlayVideo: Boolean = true
    ) : AskRedfinItem()

    /**
     * Only Hidden also implements EmptySection, so it is the one case marked as an empty section.
     */
    object Hidden : AskRedfinItem(), EmptySection
}
