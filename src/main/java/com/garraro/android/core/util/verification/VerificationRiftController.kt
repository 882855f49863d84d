/*
 * Reports the outcome of identity-verification attempts as analytics events. Each public method
 * sends one legacy event through a private TrackingController: the page key names the verification
 * service, the target is always the verification-result key, and a single "result" parameter
 * carries the success flag as text. The private enums hold every string key used.
 */
package com.garraro.android.core.util.verification

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackEvent

import javax.inject.Inject

class VerificationRiftController @Inject constructor() {
    /**
     * Created here rather than injected; its page-name provider always returns an empty string.
     */
    private val trackingController = TrackingController(pageNameProvider = { "" })

    /**
     * isSuccess is sent as the string "true" or "false" under the "result" key.
     */
    fun onWhitePagesVerification(isSuccess: Boolean) {
        trackingController.legacyTrackEvent(Page.WhitePages.key) {
            target(Target.VerificationResults.key)
            params(
                mutableMapOf(
                    MappableParams.Results.key to isSuccess.toString(),
                )
            )
        }
    }

    /**
     * Same event shape as onWhitePagesVerification, differing only in the page key.
     */
    fun onIDologyVerification(isSuccess: Boolean) {
        trackingController.legacyTrackEvent(Page.IDology.key) {
            target(Target.VerificationResults.key)
            params(
                mutableMapOf(
                    MappableParams.Results.key to isSuccess.toString(),
                )
            )
        }
    }

    private enum class Page(val key: String) {
        WhitePages(key = "verification_whitepages"),
        IDology(key = "verification_idology"),
    }

    private enum class MappableParams(val key: String) {
        Results(key = "result"),
    }

    private enum class Target(val key: String) {
        VerificationResults(key = "verification_result"),
    }
}
