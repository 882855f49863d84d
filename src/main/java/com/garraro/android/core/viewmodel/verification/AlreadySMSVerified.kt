/*
 * Singleton verification exception whose message reads "ID Verification Failed: Already SMS
 * Verified".
 */
package com.garraro.android.core.viewmodel.verification

object AlreadySMSVerified : VerificationException("Already SMS Verified")
