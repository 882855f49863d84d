package com.garraro.android.core.notifications

/**
 * Tag shared by the service's debug and warning log lines.
 */
private const val LOG_TAG = "FCMService"
