/*
 * Singleton verification failure for a rejected confirmation code, carrying no data.
 */
package com.garraro.android.viewmodel.verification

object InvalidConfirmationCode : VerificationException("Invalid MMS Code.")
