/*
 * Builds an exception whose message reports a trace that measured a negative duration, with its
 * start and end times plus SDK version, app version code and device name.
 */
package com.garraro.android.core.analytics.performance

import kotlin.text.trimIndent

/**
 * A first-activity or startup time of 0 is dropped from the message, leaving an empty line in its
 * place.
 */
class NegativeTraceTimeException(
    startTime: Long,
    endTime: Long,
    firstActivityCreateTime: Long,
    startupTime: Long,
    buildSdkVersion: String,
    appVersionCode: String,
    deviceName: String
) : Exception(
    """
        Negative trace measurement detected
        Start time: $startTime
        End time: $endTime
        ${if (firstActivityCreateTime != 0L) "First activity created at: $firstActivityCreateTime" else ""}
        ${if (startupTime != 0L) "Startup time: $startupTime" else ""}
        Build SDK version: $buildSdkVersion
        App version code: $appVersionCode
        Device name: $deviceName
    """.trimIndent()
)
