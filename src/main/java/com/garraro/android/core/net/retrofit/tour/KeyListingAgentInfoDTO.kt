/*
 * Holds a listing agent's profile and contact details, each nullable, so any may be absent.
 */
package com.garraro.android.core.net.retrofit.tour

data class KeyListingAgentInfoDTO(
    val agentPhotoUrl: String?,
    val bio: String?,
    val brokerageName: String?,
    val email: String?,
    val fullName: String?,
    val licenseNumber: String?,
    val phoneNumber: String?
)
