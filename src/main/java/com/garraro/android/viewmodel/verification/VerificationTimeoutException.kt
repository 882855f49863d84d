/*
 * One shared failure for a timed-out verification, with the message "Timeout".
 */
package com.garraro.android.viewmodel.verification

object VerificationTimeoutException : VerificationException("Timeout")
