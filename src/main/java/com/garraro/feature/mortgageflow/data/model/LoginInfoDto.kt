package com.garraro.feature.mortgageflow.data.model

/**
 * Login info data.
 */
data class LoginInfoDto(
    val id: Long,
    val personId: Long,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneInfos: List<PhoneInfoDto>,
    val idVerified: Boolean
)
