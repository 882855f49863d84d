/*
 * Callbacks for clicks and impressions in the listing details page's merchandising section.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface ListingMerchandisingUiHandler {
    fun onConsultButtonClicked()
    fun onHvaButtonClicked()
    fun onDisclaimerClicked()
    fun onSectionImpression()
    fun onRequestConsultationImpression()
    fun onRequestAnalysisImpression()
}
