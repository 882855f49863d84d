/*
 * Holds the message and phone number shown for an inactive property.
 */
package com.garraro.android.listingdetails.viewmodel

data class ContactBoxInactivePropertyMessageState(
    val message: String,
    val phoneNumber: String
)
