package com.garraro.android.core.viewmodel.apponboarding

/**
 * File-private, so each file in this package can declare its own LOG_TAG without a clash.
 */
private const val LOG_TAG = "AppOnboardingLocationListViewModel"
