/*
 * Tag under which LoggerDispatcher writes its verbose event logs.
 */
package com.garraro.android.analytics.dispatchers


internal const val LOG_TAG = "LoggerDispatcher"
