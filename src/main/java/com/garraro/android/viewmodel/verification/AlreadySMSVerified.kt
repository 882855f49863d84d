/*
 * Singleton failure with no fields, whose message gets the shared prefix.
 */
package com.garraro.android.viewmodel.verification

object AlreadySMSVerified : VerificationException("Already SMS Verified")
