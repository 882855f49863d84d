/*
 * Singleton state for a verification error; it is a state, not an exception.
 */
package com.garraro.android.viewmodel.verification

object VerificationError : VerificationState()
