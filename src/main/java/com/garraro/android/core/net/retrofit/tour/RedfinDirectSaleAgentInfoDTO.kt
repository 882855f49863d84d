/*
 * Holds agent details for a listing, and every field may be null, so callers must check each one.
 */
package com.garraro.android.core.net.retrofit.tour

data class RedfinDirectSaleAgentInfoDTO(
    val agentPhotoUrl: String?,
    val bio: String?,
    val brokerageName: String?,
    val email: String?,
    val fullName: String?,
    val licenseNumber: String?,
    val phoneNumber: String?
)
