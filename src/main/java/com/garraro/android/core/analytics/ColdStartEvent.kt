/*
 * Describes one kind of cold-start measurement: which string resources name its StatsD metric on
 * phones and tablets, the page the start ends on, whether timing starts from the XDP home-received
 * mark instead of the splash start, and whether the launch analytics event goes with it.
 */
package com.garraro.android.core.analytics

import androidx.annotation.StringRes
import com.garraro.android.core.R

class ColdStartEvent(
    @JvmField @StringRes var phoneStatsDKey: Int,
    @JvmField @StringRes var tabletStatsDKey: Int,
    @JvmField var coldStartPage: ColdStartPage,
    // if true, the event only fires once xdpHomeReceived has been set (i.e. is not -1)
    @JvmField var useXdpHomeReceivedStartTime: Boolean,
    @JvmField var sendDelayedAnalyticsWithEvent: Boolean
) {
    enum class ColdStartPage {
        XDP,
        MAP
    }

    companion object {
        /**
         * The presets are shared instances whose fields are mutable vars, so changing one changes
         * it for every later firing; all three time from the splash start and send the analytics
         * event.
         */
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
}
