/*
 * Immutable inquiry state whose defaults hide the buttons and leave the phone empty.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class SendRentalInquiryState(
    val showRentalInquiryButtons: Boolean = false,
    val phone: String = "",
)
