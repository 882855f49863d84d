/*
 * Logs every event at verbose level as its string form, whatever its destinations. A null page is
 * first replaced by `defaultPage`.
 */
package com.garraro.android.core.analytics.dispatchers

import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.logging.Logger

private const val LOG_TAG = "LoggerDispatcher"

class LoggerDispatcher : TrackingDispatcher {

  override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
    Logger.v(
      LOG_TAG,
      trackingEventData.let {
        it.page?.let { trackingEventData } ?: trackingEventData.copy(page = defaultPage)
      }.toString()
    )
  }

}
