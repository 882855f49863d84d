/*
 * Holds the form values ContactAgentUseCase forwards to the repository. A listingId and propertyId
 * both at zero mark a general buying or selling request.
 */
package com.garraro.android.feature.ldp.tour.domain.model

data class ContactAgentDetails(
    val agentId: Long,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val emailAddress: String,
    val notesForAgent: String,
    val buyInterest: Boolean,
    val sellInterest: Boolean,
    val listingId: Long,
    val propertyId: Long,
    val inquirySource: Int,
    val agentPropertyNoteId: Long,
)
