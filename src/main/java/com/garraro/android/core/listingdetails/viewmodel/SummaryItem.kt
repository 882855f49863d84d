/*
 * Models the summary section as initial or hidden; only Hidden implements EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class SummaryItem : ListingDetailsItem {
    object Initial : SummaryItem()
    object Hidden : SummaryItem(), EmptySection
}
