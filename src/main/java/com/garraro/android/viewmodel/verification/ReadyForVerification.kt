/*
 * Verification state carrying its stage data, compared by value as a data class.
 */
package com.garraro.android.viewmodel.verification

data class ReadyForVerification(val stageData: VerificationStage) : VerificationState()
