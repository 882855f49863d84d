/*
 * One shared state object marking verification as in progress.
 */
package com.garraro.android.viewmodel.verification

object Verifying : VerificationState()
