/*
 * Base type for verification progress states such as Verifying.
 */
package com.garraro.android.viewmodel.verification

sealed class VerificationState
