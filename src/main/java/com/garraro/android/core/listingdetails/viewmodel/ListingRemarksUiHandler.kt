/*
 * Declares the remarks section's impression, expand/collapse and add-comment callbacks, on top of
 * the hidden-content callbacks it inherits.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface ListingRemarksUiHandler : HiddenContentUiHandler {
    fun trackMarketingRemarksImpression()

    fun trackActivityDataImpression()

    fun onExpandRemarks()

    fun onCollapseRemarks()

    fun onAddCommentClicked()
}
