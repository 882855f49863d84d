package com.garraro.android.core.domain

/**
 * Log tag, visible only within this file.
 */
private const val LOG_TAG = "BrokerageOnboardingUseCase"
