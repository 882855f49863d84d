/*
 * Callback contract for two public-facts clicks and one impression event.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface PublicFactsUiHandler {
    fun onEditHomeFactsClicked()
    fun onViewPublicRecordsClicked()
    fun onViewPublicFactsImpression()
}
