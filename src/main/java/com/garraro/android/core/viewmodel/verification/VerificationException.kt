/*
 * Sealed base whose constructor puts "ID Verification Failed: " in front of each reason, so
 * subclasses pass only the reason and a when over them can be exhaustive.
 */
package com.garraro.android.core.viewmodel.verification

sealed class VerificationException(msg: String) : Exception("ID Verification Failed: $msg")
