/*
 * Lets StartupTracker get an RfTracer from Hilt inside its ContentProvider's onCreate.
 */
package com.garraro.android.core.analytics.performance

import dagger.hilt.android.EarlyEntryPoint

@EarlyEntryPoint
interface StartupTrackerEntryPoint {
    fun rfTracer(): RfTracer
}
