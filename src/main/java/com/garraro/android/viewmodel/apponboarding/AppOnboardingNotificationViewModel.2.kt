package com.garraro.android.viewmodel.apponboarding

/**
 * Private to this file, so other files' LOG_TAG constants do not clash.
 */
private const val LOG_TAG = "AppOnboardingActivityProgressViewModel"
