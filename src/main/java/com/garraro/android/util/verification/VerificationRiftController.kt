/*
 * Reports identity verification outcomes as tracking events. Each public method sends one event
 * keyed by its page, with target "verification_result" and a "result" parameter holding "true" or
 * "false".
 */
package com.garraro.android.util.verification

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackEvent

import javax.inject.Inject

class VerificationRiftController @Inject constructor() {
    /**
     * Built here rather than injected, with a lambda that returns an empty string.
     */
    private val trackingController: TrackingController = TrackingController { "" }
    fun onWhitePagesVerification(isSuccess: Boolean) {
        trackingController.legacyTrackEvent(Page.WhitePages.key) {
            target(Target.VerificationResults.key)
            params(mutableMapOf(MappableParams.Results.key to isSuccess.toString()))
        }
    }

    fun onIDologyVerification(isSuccess: Boolean) {
        trackingController.legacyTrackEvent(Page.IDology.key) {
            target(Target.VerificationResults.key)
            params(mutableMapOf(MappableParams.Results.key to isSuccess.toString()))
        }
    }

    @Suppress("ConstructorParameterNaming")
    enum class MappableParams(val key: String) {
        Results("result")
    }

    @Suppress("ConstructorParameterNaming")
    private enum class Page(val key: String) {
        WhitePages("verification_whitepages"),
        IDology("verification_idology")
    }

    @Suppress("ConstructorParameterNaming")
    enum class Target(val key: String) {
        VerificationResults("verification_result")
    }
}
