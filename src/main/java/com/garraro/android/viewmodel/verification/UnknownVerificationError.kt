/*
 * Catch-all singleton verification failure with a fixed message and no fields.
 */
package com.garraro.android.viewmodel.verification

object UnknownVerificationError : VerificationException("Unkown Error Occurred")
