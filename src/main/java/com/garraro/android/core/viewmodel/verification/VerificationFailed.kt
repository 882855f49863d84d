/*
 * Singleton VerificationState with no payload, identified by identity.
 */
package com.garraro.android.core.viewmodel.verification

object VerificationFailed : VerificationState()
