/*
 * Singleton state for failed verification, separate from the VerificationException objects.
 */
package com.garraro.android.viewmodel.verification

object VerificationFailed : VerificationState()
