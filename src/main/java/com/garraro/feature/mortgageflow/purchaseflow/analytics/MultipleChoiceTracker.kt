/*
 * Sends impression and click events for a multiple-choice screen through one TrackingController
 * built from the factory with the given screen name. Each click carries a section and a target: an
 * option pick goes to the content area with the caller's target, Next to the sticky footer, and
 * Back to the header.
 */
package com.garraro.feature.mortgageflow.purchaseflow.analytics

import com.garraro.android.core.analytics.TrackingController

class MultipleChoiceTracker(
    factory: TrackingController.Factory,
    private val screenName: String,
    private val targetNextCta: String = TARGET_NEXT_CTA
) : MultipleChoiceTrackerDelegate {

    override val trackingController: TrackingController =
        factory.create { screenName }

    override fun onScreenImpression() {
        // The builder is empty, so the impression carries only the screen name.
        trackingController.trackImpression { }
    }

    override fun onOptionSelected(target: String) {
        trackingController.trackClick {
            section(SECTION_CONTENT_AREA)
            target(target)
        }
    }

    /**
     * Logs targetNextCta, so a tracker built with another constant, such as TARGET_SAVE_CONTINUE,
     * reports that target instead.
     */
    override fun onNextClicked() {
        trackingController.trackClick {
            section(SECTION_STICKY_FOOTER)
            target(targetNextCta)
        }
    }

    override fun onBackClicked() {
        trackingController.trackClick {
            section(SECTION_HEADER)
            target(TARGET_BACK_BUTTON)
        }
    }

    companion object {
        const val SECTION_CONTENT_AREA = "content_area"
        const val SECTION_STICKY_FOOTER = "sticky_footer"
        const val SECTION_HEADER = "header"
        const val TARGET_NEXT_CTA = "next_cta"
        const val TARGET_SAVE_CONTINUE = "save_continue"
        const val TARGET_BACK_BUTTON = "back_button"
    }
}
