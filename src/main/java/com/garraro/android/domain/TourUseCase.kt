package com.garraro.android.domain

/**
 * File-private tag, visible only within this file, for log output.
 */
private const val LOG_TAG = "TourUseCase"
