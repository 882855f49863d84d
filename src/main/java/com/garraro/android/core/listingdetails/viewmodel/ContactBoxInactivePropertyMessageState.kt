/*
 * Pairs a message string with a phone number for the inactive-property contact box.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class ContactBoxInactivePropertyMessageState(
    val message: String,
    val phoneNumber: String
)
