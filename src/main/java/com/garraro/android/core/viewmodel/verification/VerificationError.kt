/*
 * Singleton VerificationState with no data, separate from the VerificationException hierarchy.
 */
package com.garraro.android.core.viewmodel.verification

object VerificationError : VerificationState()
