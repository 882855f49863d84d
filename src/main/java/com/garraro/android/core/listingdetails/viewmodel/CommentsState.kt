/*
 * Represents the comments section of listing details as either hidden or loaded with everything
 * needed to draw it.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.sharedSearch.SharedSearchContainerViewModel
import com.garraro.android.core.util.Bouncer

sealed class CommentsState : ListingDetailsItem {
    /**
     * Also implements EmptySection, which Loaded does not.
     */
    object Hidden : CommentsState(), EmptySection
    data class Loaded(
        val viewModel: SharedSearchContainerViewModel,
        val bouncer: Bouncer,
        val currentFaved: Boolean,
        val cobuyerFaved: Boolean,
        val cobuyerName: String
    ) : CommentsState()
}
