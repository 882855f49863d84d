/*
 * Carries a user's name, contact details, photos and agent flag as one value.
 */
package com.garraro.android.model

data class AboutMeDTO(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val phoneTypeId: String?,
    val defaultPhoto: String,
    val photo: String?,
    val isAgent: Boolean,
    val email: String
)
