/*
 * Wraps Firebase Analytics so that events are only logged when reporting is allowed. Reporting is
 * allowed when the build config turns it on or a debug flag stored in AnalyticsRepository is set.
 * The flag can be flipped at runtime with toggleDebugReporting.
 */
package com.garraro.android.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.garraro.android.repo.AnalyticsRepository
import com.garraro.android.util.BuildConfigWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsUseCase @Inject constructor(
    private val repository: AnalyticsRepository,
    private val buildConfig: BuildConfigWrapper,
    private val analytics: FirebaseAnalytics
) {
    fun isReportingEnabled(): Boolean {
        // Either source is enough. A build with reporting turned on ignores the debug flag.
        return buildConfig.isReportingEnabled ||
            repository.getFirebaseAnalyticsDebugReportingEnabled()
    }

    fun logEvent(name: String, bundle: Bundle?) {
        // When reporting is off the event is dropped silently, with no queue or retry.
        if (isReportingEnabled()) {
            analytics.logEvent(name, bundle)
        }
    }

    fun toggleDebugReporting(): Boolean {
        // Reads the stored flag, writes its inverse and returns that inverse. For example, stored
        // false leads to writing true and returning true.
        val enabled = !repository.getFirebaseAnalyticsDebugReportingEnabled()
        repository.setFirebaseAnalyticsDebugReportingEnabled(enabled)
        return enabled
    }

    fun setUserProperty(key: String, value: String) {
        // Unlike logEvent, this call does not check isReportingEnabled.
        analytics.setUserProperty(key, value)
    }
}
