/*
 * A single shared VerificationException instance, built with the text "Timeout".
 */
package com.garraro.android.core.viewmodel.verification

object VerificationTimeoutException : VerificationException("Timeout")
