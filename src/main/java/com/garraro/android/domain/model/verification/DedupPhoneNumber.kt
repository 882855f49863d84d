/*
 * Holds whether a phone number is unique, plus a masked email string.
 */
package com.garraro.android.domain.model.verification

data class DedupPhoneNumber(
    val isUnique: Boolean = true,
    val maskedEmail: String = ""
)
