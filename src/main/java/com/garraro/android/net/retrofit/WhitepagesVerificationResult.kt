/*
 * Holds four verification flags, each false unless set when the result is built.
 */
package com.garraro.android.net.retrofit

/**
 * isVerified is true when phoneVerified or alreadyVerified is set; emailVerified and newlyVerified
 * leave it unchanged.
 */
data class WhitepagesVerificationResult(
    val emailVerified: Boolean = false,
    val phoneVerified: Boolean = false,
    val alreadyVerified: Boolean = false,
    val newlyVerified: Boolean = false
) {
    // aggregate fields for convenience
    val isVerified get() = phoneVerified || alreadyVerified
}
