/*
 * Keeps an in-memory map from rental id to the date a contact form was submitted, so later lookups
 * can tell whether a rental was already contacted; the map lasts only as long as this singleton
 * instance.
 */
package com.garraro.android.core.feature.rentalcontactbox

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalContactSessionRepository @Inject constructor() {
    private val contactedRentals = mutableMapOf<String, ContactedRentalInfo>()

    data class ContactedRentalInfo(
        val submissionDate: String
    )

    fun markAsContacted(rentalId: String, submissionDate: String) {
        // A second call for the same rentalId replaces the earlier date, and after clearContacted
        // getContactedInfo returns null again.
        contactedRentals[rentalId] = ContactedRentalInfo(submissionDate)
    }

    fun getContactedInfo(rentalId: String): ContactedRentalInfo? {
        return contactedRentals[rentalId]
    }

    fun clearContacted(rentalId: String) {
        contactedRentals.remove(rentalId)
    }

}
