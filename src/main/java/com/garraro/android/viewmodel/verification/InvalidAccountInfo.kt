/*
 * Singleton verification failure for account information that failed to verify.
 */
package com.garraro.android.viewmodel.verification

object InvalidAccountInfo : VerificationException("Account Creation Failed to Verify.")
