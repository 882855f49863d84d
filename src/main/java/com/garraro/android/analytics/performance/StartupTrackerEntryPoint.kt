/*
 * Exposes the singleton RfTracer through a Hilt early entry point, so the startup content provider
 * can fetch it.
 */
package com.garraro.android.analytics.performance

import dagger.hilt.android.EarlyEntryPoint

@EarlyEntryPoint
interface StartupTrackerEntryPoint {
    fun rfTracer(): RfTracer
}
