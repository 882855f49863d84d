package com.garraro.android.analytics.dispatchers

import com.garraro.android.core.analytics.dispatchers.LoggerDispatcher
/**
 * Tag for the verbose lines LoggerDispatcher writes.
 */
internal const val LOG_TAG = "LoggerDispatcher"
