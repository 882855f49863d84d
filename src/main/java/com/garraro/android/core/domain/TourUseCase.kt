package com.garraro.android.core.domain

/**
 * Tag for log messages from TourUseCase.
 */
private const val LOG_TAG = "TourUseCase"
