/*
 * Singleton verification failure for rejected basic IDology information, with no fields.
 */
package com.garraro.android.viewmodel.verification

object InvalidBasicIDologyInfo : VerificationException("Invalid Basic IDology Info")
