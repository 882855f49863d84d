package com.garraro.android.core.viewmodel.verification

//Currently waiting for the result from the verification backend
object Verifying : VerificationState()
