/*
 * Actions the key-details section forwards, implemented by the view model and by a no-op object.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface KeyDetailsUiHandler {
    fun onMonthlyPaymentClick()
    fun onRedfinEstimateClick()
    fun launchSignInScreen()
}
