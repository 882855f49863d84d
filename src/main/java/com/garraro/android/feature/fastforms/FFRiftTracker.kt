/*
 * Sends impression and click events for a Fast Forms component through one tracking controller,
 * copying its page, section and target into each event.
 */
package com.garraro.android.feature.fastforms

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.fastforms.models.FFComponent
import javax.inject.Inject

/**
 * Feature-specific RIFT tracking for Fast Forms.
 */
class FFRiftTracker @Inject constructor() {

    private val trackingController = TrackingController { "" }

    fun trackImpression(ffComponent: FFComponent) {
        // No page means no impression is sent.
        if (ffComponent.riftPage == null) return
        trackingController.trackImpression {
            setPage(ffComponent.riftPage)
            setSection(ffComponent.riftSection)
            setTarget(ffComponent.riftTarget)
        }
    }

    fun trackClick(ffComponent: FFComponent, clickTarget: String? = null) {
        // Gated on the component's target even when clickTarget is given; clickTarget only
        // replaces the value sent.
        if (ffComponent.riftTarget == null) return
        trackingController.trackClick {
            setPage(ffComponent.riftPage)
            setSection(ffComponent.riftSection)
            setTarget(clickTarget ?:ffComponent.riftTarget)
        }
    }
}
