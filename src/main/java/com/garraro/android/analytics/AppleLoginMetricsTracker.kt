package com.garraro.android.analytics

import com.garraro.android.domain.AppleLoginResult
import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.model.LoginEventManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Tracks the result of an Apple login. */
class AppleLoginMetricsTracker @AssistedInject constructor(
    private val statsD: StatsDTiming,
    @Assisted private val loginEventManager: LoginEventManager?
) {

    /**
     * Maps the numeric result code into the relevant tracking events. Generally, this takes
     * the form:
     *
     * 1) Track success/failure on apple's endpoint.
     * 2) If redfin's auth endpoint is hit, track success/failure.
     * 3) On success, track success.
     */
    fun trackAppleLoginResult(resultCode: Int) {
        // Every result other than the three listed is counted as an unknown failure under the
        // social-source key.
        when (AppleLoginResult.getById(resultCode)) {
            AppleLoginResult.SUCCESS -> trackAppleLoginSuccess()
            AppleLoginResult.APPLE_API_FAILURE -> trackAppleApiError()
            AppleLoginResult.REDFIN_API_FAILURE -> trackRedfinApiError()
            else -> trackUnknownError()
        }
    }

    private fun trackAppleLoginSuccess() {
        // Only a successful login records a registration event, and only when a manager was
        // supplied; with null, just the StatsD counters move.
        loginEventManager?.trackRegistrationEvent("apple_sign_in_button", "success", null)
        safeStatsIncrement("authentication.android.received_auth_response_social_source.apple", "success")
        safeStatsIncrement("authentication.android.auth_with_redfin.apple")
        safeStatsIncrement("authentication.android.received_auth_response_redfin.apple", "success")
    }

    private fun trackUnknownError() {
        safeStatsIncrement("authentication.android.received_auth_response_social_source.apple", "failure.unknown")
    }

    private fun trackAppleApiError() {
        safeStatsIncrement("authentication.android.received_auth_response_social_source.apple", "failure.apple_unknown")
    }

    /**
     * Reaching Redfin's endpoint means Apple's step succeeded, so the social-source counter
     * records success before the Redfin failure is counted.
     */
    private fun trackRedfinApiError() {
        safeStatsIncrement("authentication.android.received_auth_response_social_source.apple", "success")
        safeStatsIncrement("authentication.android.auth_with_redfin.apple")
        safeStatsIncrement("authentication.android.received_auth_response_redfin.apple", "failed")
    }

    /** Increments the given stat, appending the suffix when one is given. */
    private fun safeStatsIncrement(key: String, suffix: String? = null) {
        // Example: key "a.b" with suffix "success" sends "a.b.success"; a null suffix sends the
        // key unchanged.
        statsD.increment(if (suffix == null) key else "$key.$suffix")
    }

    /**
     * Callers supply the nullable manager at creation; StatsDTiming comes from the injector.
     */
    @AssistedFactory
    interface Factory {
        fun create(loginEventManager: LoginEventManager?): AppleLoginMetricsTracker
    }
}
