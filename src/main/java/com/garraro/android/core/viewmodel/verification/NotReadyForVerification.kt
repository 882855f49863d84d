/*
 * Singleton exception that carries no cause and no data beyond its fixed message.
 */
package com.garraro.android.core.viewmodel.verification

object NotReadyForVerification : VerificationException("Not Ready For Verification")
