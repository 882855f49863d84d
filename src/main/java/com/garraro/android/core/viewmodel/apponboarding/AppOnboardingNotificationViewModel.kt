package com.garraro.android.core.viewmodel.apponboarding

/**
 * File-private, so each file keeps its own LOG_TAG.
 */
private const val LOG_TAG = "AppOnboardingActivityProgressViewModel"
