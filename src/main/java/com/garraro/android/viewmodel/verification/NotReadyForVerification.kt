/*
 * Singleton verification failure signalling that verification cannot start yet.
 */
package com.garraro.android.viewmodel.verification

object NotReadyForVerification : VerificationException("Not Ready For Verification")
