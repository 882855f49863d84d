/*
 * Singleton exception with a fixed message; there is only one instance, so an is check or an
 * equality check can identify it.
 */
package com.garraro.android.core.viewmodel.verification

object InvalidConfirmationCode : VerificationException("Invalid MMS Code.")
