/*
 * Sends analytics for the milestone thanks screen through one tracking controller bound to a fixed
 * screen name. The tracker sends one impression event and two click events. Both clicks share the
 * content-area section and differ only by target.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class PurchaseMilestoneTracker @Inject constructor(trackingControllerFactory: TrackingController.Factory) {

    companion object {
        private const val SCREEN_NAME = "redfin_native_rma_purchase_milestone_thanks"
    }

    private object Section {
        const val CONTENT_AREA = "content_area"
    }

    private object Target {
        const val BACK_HOME_TO_SEARCH = "back_home_to_search"
        const val START_ONLINE_CHAT = "start_online_chat"
    }

    /**
     * Created once per tracker instance, and the screen name is supplied lazily through a lambda.
     */
    private val trackingController = trackingControllerFactory.create { SCREEN_NAME }

    fun onScreenImpression() {
        // The empty builder means the impression carries only the screen name.
        trackingController.trackImpression { }
    }

    fun onBackToHomeSearchClicked() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.BACK_HOME_TO_SEARCH
        }
    }

    fun onStartOnlineChatClicked() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.START_ONLINE_CHAT
        }
    }
}
