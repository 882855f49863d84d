/*
 * Sends analytics events for the tour checkout page where the user chooses an in-person or video
 * tour, through one TrackingController keyed to Page.TourType. A tour type pick is reported with
 * the type's riftId as the click target itself. The next button sends the same riftId as the
 * tour_type parameter.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import javax.inject.Inject

class TourTypeRiftTracker @Inject constructor(){

    private val trackingController = TrackingController{Page.TourType.key}

    fun onShown() {
        // The empty builder sets no section, target or params.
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
            params = mapOf("tour_type" to tourType.riftId)
        }
    }

    fun onTourTypeClick(tourType: BrokerageTourType) {
        trackingController.trackClick {
            target = tourType.riftId
        }
    }

    private enum class Page(val key: String) {
        TourType("tour_checkout_in_person_or_video_tour")
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button"),
    }
}
