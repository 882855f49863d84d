package com.garraro.android.service

/**
 * File-private top-level constant, shared by all log calls in the worker.
 */
private const val LOG_TAG = "FirebaseAnalyticsWorker"
