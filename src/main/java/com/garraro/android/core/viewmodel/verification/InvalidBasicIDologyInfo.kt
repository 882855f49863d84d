/*
 * Singleton exception, so every throw reuses one instance and the stack trace captured when it was
 * created.
 */
package com.garraro.android.core.viewmodel.verification

object InvalidBasicIDologyInfo : VerificationException("Invalid Basic IDology Info")
