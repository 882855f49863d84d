/*
 * Holds the status code sent back by the verification-status endpoint.
 */
package com.garraro.android.core.net.retrofit

data class VerificationStatusInfo(
  val idVerificationStatus: Int,
)
