/*
 * Reports analytics for the pre-approval sticky footer. One public method starts the footer's Rift
 * experiment through ExperimentTracker. The other two send an impression or a click through the
 * inherited trackingController. Every click and impression is tagged with section sticky_footer
 * and target mortgage_cta, and carries no extra params.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * Tracking utility for the PreApproved Sticky Footer UI
 */
class LdpGetPreApprovedFooterRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
    private val experimentTracker: ExperimentTracker
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * The defaults let a caller omit the target or params, though the only caller here passes
     * MORTGAGE_CTA_TARGET and no params.
     */
    private fun trackClick(
        target: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        trackingController.trackClick {
            section = "sticky_footer"
            this.target = target
            params = extraParams
        }
    }

    private fun trackImpression(
        target: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        trackingController.trackImpression {
            section = "sticky_footer"
            this.target = target
            params = extraParams
        }
    }

    /**
     * This goes to experimentTracker rather than trackingController, so it carries no section or
     * target.
     */
    fun trackGetPreApprovedFooterExperimentStart() {
        experimentTracker.startRiftExperiment(Experiment.MortgageMarketplaceStickyFooterCTAsInLdp)
    }

    fun trackGetPreApprovedFooterCtaImpression() {
        trackImpression(MORTGAGE_CTA_TARGET)
    }

    fun trackGetPreApprovedFooterCtaClick() {
        trackClick(MORTGAGE_CTA_TARGET)
    }

    companion object {
        const val MORTGAGE_CTA_TARGET = "mortgage_cta"

    }
}
