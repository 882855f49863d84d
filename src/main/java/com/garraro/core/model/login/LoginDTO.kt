/*
 * Login data holder whose fields are all nullable, so absent values stay null.
 */
package com.garraro.core.model.login

data class LoginDTO(
        val id: Long?,
        val personId: Long?,
        val fullName: String?,
        val firstName: String?,
        val lastName: String?,
        val emailAddress: String?,
        val phoneInfos: List<PhoneInfo>?,
        val idVerified: Boolean?
)
