/*
 * Contact form data for the agents who toured a listing. When both IDs are zero, the use case
 * picks the service from the interest flags.
 */
package com.garraro.android.core.feature.ldp.tour.domain.model

data class ContactAgentsWhoTouredDetails(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String,
    val buyInterest: Boolean = true,
    val sellInterest: Boolean = false,
    val notesForAgent: String,
    val listingId: Long,
    val propertyId: Long,
    val inquirySource: Int,
    val agentsWhoTouredIds: List<Long>
)
