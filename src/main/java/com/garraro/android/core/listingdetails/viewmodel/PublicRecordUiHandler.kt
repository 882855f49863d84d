/*
 * Callbacks the public-record section sends for show-more toggles, tab changes and impressions.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface PublicRecordUiHandler {
    fun onShowMoreToggled(isExpanded: Boolean)

    fun onTabSelected(tab: PublicRecordTab)

    fun onPermitShowMoreToggled(isExpanded: Boolean)

    fun onPublicRecordImpression()
}
