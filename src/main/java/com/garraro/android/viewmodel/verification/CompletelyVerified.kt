/*
 * Singleton state for finished verification, carrying no data of its own.
 */
package com.garraro.android.viewmodel.verification

object CompletelyVerified : VerificationState()
