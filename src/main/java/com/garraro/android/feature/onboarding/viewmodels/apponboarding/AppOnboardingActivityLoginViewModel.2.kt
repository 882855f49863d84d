package com.garraro.android.feature.onboarding.viewmodels.apponboarding

/**
 * Private to this file, so other files in this package can declare their own LOG_TAG.
 */
private const val LOG_TAG = "AppOnboardingActivityLoginViewModel"
