package com.garraro.android.domain.model.verification

/**
 * Contact details entered for identity verification; fields start empty while the form is filled in.
 */
data class VerificationContactInfo(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
) {
    /**
     * True once every field holds a non-blank value.
     */
    fun isReadyForVerification(): Boolean =
        firstName.isNotBlank() && lastName.isNotBlank() && email.isNotBlank() && phoneNumber.isNotBlank()
}
