/*
 * Holds the LOG_TAG string constant used for worker log messages.
 */
package com.garraro.android.service

import com.garraro.android.core.service.FirebaseAnalyticsWorker
private const val LOG_TAG = "FirebaseAnalyticsWorker"
