/*
 * Models the three outcomes of an email verification request as a listing-details item.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class VerifyEmailState : ListingDetailsItem {
    object Error : VerifyEmailState()
    object Loading : VerifyEmailState()
    data class Success(val email: String) : VerifyEmailState()
}
