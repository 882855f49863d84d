/*
 * Sealed base for verification states; Verifying is one such state.
 */
package com.garraro.android.core.viewmodel.verification

sealed class VerificationState
