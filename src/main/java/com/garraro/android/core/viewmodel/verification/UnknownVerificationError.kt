/*
 * Singleton exception whose full message is this text with the base class's prefix in front.
 */
package com.garraro.android.core.viewmodel.verification

object UnknownVerificationError : VerificationException("Unkown Error Occurred")
