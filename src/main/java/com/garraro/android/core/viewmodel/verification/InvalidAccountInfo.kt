/*
 * Singleton exception whose message gets the "ID Verification Failed: " prefix from the base
 * class.
 */
package com.garraro.android.core.viewmodel.verification

object InvalidAccountInfo : VerificationException("Account Creation Failed to Verify.")
