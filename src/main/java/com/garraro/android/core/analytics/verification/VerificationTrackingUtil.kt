/*
 * Base class for verification-step trackers: it supplies the flow-version parameter attached to
 * events and the shared page, header back, sticky footer next and fullscreen spinner events.
 * Subclasses add step-specific events, building content-area field clicks through the protected
 * helper. Each method sends only if the nullable controller is present.
 */
package com.garraro.android.core.analytics.verification

import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer

/**
 * Contains tracking calls that are shared between all verification experiences
 */
open class VerificationTrackingUtil(
    private val trackingController: TrackingController?,
    private val bouncer: Bouncer
) {
    /**
     * Always returns 1, so events carry id_verify_flow_version="1".
     */
    private fun getVerificationFlowVersion(): Int =
        1

    /**
     * A getter, not a stored map: each access builds a fresh read-only map, which SMSTrackingUtil
     * copies before adding its own key.
     */
    protected val defaultVerificationFlowParams: Map<String, String>
        get() = mapOf("id_verify_flow_version" to getVerificationFlowVersion().toString())

    /**
     * The page impression has neither section nor target, only the flow-version parameter.
     */
    fun trackPageImpression() {
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .params(defaultVerificationFlowParams).build()
        )
    }

    /**
     * Header back button is clicked
     */
    fun trackHeaderBackButtonClick() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(HEADER_SECTION)
                .target("back_button")
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    /**
     * Sticky footer next button is clicked
     */
    fun trackStickyFooterNextButtonClick() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(STICKY_FOOTER_SECTION)
                .target("next_button")
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    /**
     * Fullscreen verification spinner is displayed to the user
     */
    fun trackFullscreenVerificationSpinnerImpression() {
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("direct_access_verifying_id")
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    /**
     * Builds but does not send the event; e.g. target email_field gives section content_area,
     * target email_field and the version parameter, which the caller passes to its controller.
     */
    protected fun contentAreaSectionClickEventData(target: String): TrackingEventData =
        clickEventBuilder()
            .section(CONTENT_AREA_SECTION)
            .target(target)
            .params(defaultVerificationFlowParams)
            .build()

    companion object {
        private const val HEADER_SECTION = "header"
        private const val CONTENT_AREA_SECTION = "content_area"
        private const val STICKY_FOOTER_SECTION = "sticky_footer"
    }
}
