package com.garraro.android.core.analytics

/**
 * Logged when a measured cold start is longer than the accepted maximum; carries the values the
 * duration was computed from.
 */
class LongColdStartError(
    val now: Long,
    val splashStartTime: Long,
    val duration: Long,
    val coldStartEvent: ColdStartEvent,
    val xdpHomeReceived: Long,
    val appCreatedTime: Long
) : Throwable(
    "duration=$duration ms, now=$now, splashStartTime=$splashStartTime, " +
        "xdpHomeReceived=$xdpHomeReceived, appCreatedTime=$appCreatedTime, " +
        "page=${coldStartEvent.coldStartPage}"
)
