/*
 * Sends analytics events for a form component, copying its rift page, section and target into a
 * TrackingController impression or click. Impressions are skipped when the component has no rift
 * page. Clicks are skipped when it has no rift target.
 */
package com.garraro.android.core.feature.fastforms

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.fastforms.models.FFComponent
import javax.inject.Inject

class FFRiftTracker @Inject constructor() {

    private val trackingController = TrackingController { "" }

    fun trackImpression(ffComponent: FFComponent) {
        // An impression is recorded only when a page is present; if there is none, nothing is
        // sent.
        if (ffComponent.riftPage == null) {
            return
        }

        trackingController.trackImpression {
            page = ffComponent.riftPage
            section = ffComponent.riftSection
            target = ffComponent.riftTarget
        }
    }

    fun trackClick(ffComponent: FFComponent, clickTarget: String? = null) {
        // The guard checks the component's own target, so a click with an explicit clickTarget is
        // still dropped when riftTarget is null.
        if (ffComponent.riftTarget == null) {
            return
        }

        trackingController.trackClick {
            page = ffComponent.riftPage
            section = ffComponent.riftSection
            // A non-null clickTarget replaces the component's target for this one event.
            target = clickTarget ?: ffComponent.riftTarget
        }
    }
}
