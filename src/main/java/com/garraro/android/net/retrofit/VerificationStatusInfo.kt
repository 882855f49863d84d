/*
 * Wraps the integer ID-verification status returned by getVerificationStatusInfo.
 */
package com.garraro.android.net.retrofit

data class VerificationStatusInfo(
    val idVerificationStatus: Int
)
