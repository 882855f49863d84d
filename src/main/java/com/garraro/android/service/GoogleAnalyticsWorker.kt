package com.garraro.android.service

/**
 * Tag used for log messages written from this file.
 */
private const val LOG_TAG = "GoogleAnalyticsWorker"
