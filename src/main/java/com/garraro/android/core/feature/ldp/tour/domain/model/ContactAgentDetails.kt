/*
 * Holds a person's contact details and notes for an agent about a listing and property; interest
 * defaults to buying, not selling.
 */
package com.garraro.android.core.feature.ldp.tour.domain.model

data class ContactAgentDetails(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String,
    val buyInterest: Boolean = true,
    val sellInterest: Boolean = false,
    val notesForAgent: String,
    val listingId: Long,
    val propertyId: Long,
    val agentId: Long,
    val inquirySource: Int,
    val agentPropertyNoteId: Long
)
