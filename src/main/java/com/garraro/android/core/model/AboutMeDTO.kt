/*
 * Carries a user's name, email, optional phone and photo, default photo and agent flag.
 */
package com.garraro.android.core.model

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
