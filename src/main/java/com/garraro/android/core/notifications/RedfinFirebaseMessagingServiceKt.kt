/*
 * Holds the log tag used by the messaging service's Logger calls.
 */
package com.garraro.android.core.notifications

internal const val FCM_SERVICE_LOG_TAG = "FCMService"
