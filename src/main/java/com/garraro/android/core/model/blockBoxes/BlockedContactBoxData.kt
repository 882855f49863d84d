/*
 * Holds what a blocked contact box shows: one required block type plus optional owner, agent,
 * team, contact and status strings that default to null, so callers fill in only the fields that
 * apply.
 */
package com.garraro.android.core.model.blockBoxes

/**
 * propertyType defaults to 0 rather than null, and contactInfo can carry a nested set of contact
 * fields beside the flat contact ones.
 */
data class BlockedContactBoxData(
    val blockedType: BlockedContactBoxType,
    val contactInfo: BlockedPropertyContactInfo? = null,
    val ownerName: String? = null,
    val agentName: String? = null,
    val agentEmail: String? = null,
    val agentPhone: String? = null,
    val agentPhotoUrl: String? = null,
    val agentUrl: String? = null,
    val teamName: String? = null,
    val teamPhoneNumber: String? = null,
    val mlsStatusMessage: String? = null,
    val email: String? = null,
    val zipCode: String? = null,
    val isBuyside: Boolean? = null,
    val propertyType: Int = 0,
    val contactName: String? = null,
    val contactBrokerName: String? = null,
    val contactPhoneNumber: String? = null,
    val contactEmail: String? = null
)
