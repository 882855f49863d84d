package com.garraro.android.core.viewmodel.verification

/**
 * The resting state: no stage is ready to submit and nothing is being verified.
 */
object Default : VerificationState()
