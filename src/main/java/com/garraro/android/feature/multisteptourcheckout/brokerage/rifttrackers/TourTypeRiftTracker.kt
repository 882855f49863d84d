/*
 * Sends analytics events for the checkout step where the user picks an in-person or video tour,
 * all under one page key. onShown sends an impression with no fields set, and the clicks set only
 * a target, never a section. A tour type is reported by its riftId, both as the click target and
 * as the tour_type param on Next.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import javax.inject.Inject

class TourTypeRiftTracker @Inject constructor() {
    private val trackingController = TrackingController { Page.TourType.key }

    fun onShown() {
        trackingController.trackImpression { }
    }

    fun onBackPress() {
        trackingController.trackClick {
            target = Target.BackButton.key
        }
    }

    fun onNextClick(tourType: BrokerageTourType) {
        trackingController.trackClick {
            target = Target.NextButton.key
            params = mapOf(
                "tour_type" to tourType.riftId
            )
        }
    }

    fun onTourTypeClick(tourType: BrokerageTourType) {
        trackingController.trackClick {
            // The riftId itself is the target here, so this target is not one of the Target enum
            // keys.
            target = tourType.riftId
        }
    }

    private enum class Page(val key: String) {
        TourType("tour_checkout_in_person_or_video_tour")
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button")
    }
}
