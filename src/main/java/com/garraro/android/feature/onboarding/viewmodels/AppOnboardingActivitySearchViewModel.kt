package com.garraro.android.feature.onboarding.viewmodels

/**
 * This is a public top-level constant, so a second top-level LOG_TAG in this package would clash.
 */
const val LOG_TAG = "AppOnboardingActivitySearchViewModel"
