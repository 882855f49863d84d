/*
 * Declares the sign-in click callback that the listing summary view model implements.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.Stable

@Stable
interface ListingSummaryUiHandler {
    fun onSignInClicked()
}
