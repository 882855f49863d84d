/*
 * Describes one cold-start measurement: string resource ids for the phone and tablet StatsD keys,
 * the page reached, whether timing starts from the XDP home-received time, and whether the delayed
 * analytics event is sent with it.
 */
package com.garraro.android.analytics

import androidx.annotation.StringRes
import com.garraro.android.R

class ColdStartEvent(
  @StringRes
  @JvmField
  var phoneStatsDKey : Int,
  @StringRes
  @JvmField
  var tabletStatsDKey : Int,
  @JvmField
  var coldStartPage : ColdStartPage,
  @JvmField
  var useXdpHomeReceivedStartTime : Boolean,
  @JvmField
  var sendDelayedAnalyticsWithEvent : Boolean
) {

  /**
   * All three presets time from splash start and send the delayed analytics event. Their fields
   * are public vars, so changing a preset changes it for every caller that uses it.
   */
  companion object {
    @JvmField
    val coldStartToMap = ColdStartEvent(
      R.string.cold_start_to_search_statsd_key,
      R.string.cold_start_to_search_statsd_tablet_key,
      ColdStartPage.MAP,
      false,
      true
    )
    @JvmField
    val coldStartToXDPDeepLink = ColdStartEvent(
      R.string.cold_start_to_xdp_statsd_key,
      R.string.cold_start_to_xdp_statsd_tablet_key,
      ColdStartPage.XDP,
      false,
      true
    )
    @JvmField
    val coldStartToXDPNotifications = ColdStartEvent(
      R.string.cold_start_to_xdp_notifications_statsd_key,
      R.string.cold_start_to_xdp_notifications_tablet_statsd_key,
      ColdStartPage.XDP,
      false,
      true
    )
  }

  enum class ColdStartPage {
    XDP,
    MAP
  }
}
