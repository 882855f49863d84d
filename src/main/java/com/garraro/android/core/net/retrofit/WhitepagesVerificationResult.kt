/*
 * Holds verification flags; isVerified counts only phoneVerified or alreadyVerified.
 */
package com.garraro.android.core.net.retrofit

data class WhitepagesVerificationResult(
    val emailVerified: Boolean = false,
    val phoneVerified: Boolean = false,
    val alreadyVerified: Boolean = false,
    val newlyVerified: Boolean = false
) {
    /**
     * newlyVerified alone gives false.
     */
    fun isVerified() = phoneVerified || alreadyVerified
}
