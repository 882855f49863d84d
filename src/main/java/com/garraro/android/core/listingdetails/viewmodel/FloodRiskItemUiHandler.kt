/*
 * Callbacks for the flood risk section's show-more button and its four info prompts.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface FloodRiskItemUiHandler {
    fun onShowMoreButtonClicked()
    fun onFemaZoneInfoClicked()
    fun onInsuranceInfoClicked()
    fun onFloodLikelihoodInfoClicked()
    fun onFloodFactorInfoClicked()
}
