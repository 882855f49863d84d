/*
 * Singleton VerificationState value with no data, so all uses share one instance.
 */
package com.garraro.android.core.viewmodel.verification

object CompletelyVerified : VerificationState()
