/*
 * VerificationState variant that carries a VerificationStage; equals, hashCode and copy are
 * generated from that one property.
 */
package com.garraro.android.core.viewmodel.verification

data class ReadyForVerification(val stageData: VerificationStage) : VerificationState()
