/*
 * Receives the history section's button taps, tab switches and impressions; tax impressions pass
 * the displayed row count.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface SaleAndTaxHistoryUiHandler {
    fun onSignInButtonClicked()
    fun onNotifyButtonClicked()
    fun onShowMoreButtonClicked()
    fun onSaleHistoryTabClicked()
    fun onTaxHistoryTabClicked()
    fun onTaxInfoClicked()
    
    fun onTaxHistoryImpression(rowsDisplayed: Int)
    fun onPropertyHistoryImpression()
}
