package com.garraro.android.viewmodel.verification

/**
 * A set of exception that may occur in the ID Verification Process
 */
sealed class VerificationException(msg: String) : Exception("ID Verification Failed: $msg")
