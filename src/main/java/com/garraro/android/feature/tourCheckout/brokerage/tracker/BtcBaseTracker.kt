/*
 * Sends the shared analytics events for one brokerage checkout screen: impression, header help
 * click and header back click. Each goes through a TrackingController named by the subclass's
 * pageName, with params from defaultParams, which reads TourUseCase at call time.
 */
package com.garraro.android.feature.tourCheckout.brokerage.tracker

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.model.tours.CustomerTouringQualificationsResult

abstract class BtcBaseTracker(
    factory: TrackingController.Factory,
    private val tourUseCase: TourUseCase
) {
    protected abstract val pageName: String

    /**
     * The lambda defers reading pageName until it runs; reading it here would see a subclass
     * override before that subclass had initialized it.
     */
    protected val trackingController: TrackingController =
        factory.create { pageName }

    /**
     * Recomputed on each read from the current customer status; true only when numPreviousTours is
     * 0.
     */
    private val isFirstTour: Boolean
        get() {
            val customerTouringQualificationsResult =
                tourUseCase.customerStatus.value as CustomerTouringQualificationsResult
            return customerTouringQualificationsResult.numPreviousTours == 0
        }
    private fun inquireSourceId(): String = tourUseCase.lastUsedTourInquirySourceId.toString()

    fun onScreenImpression(prevScreen: BtcScreen?) {
        trackingController.trackImpression {
            setParams(defaultParams().apply {
                prevScreen?.let{
                    this[BtcTracker.Params.PREV_STAGE] = it.getPageTrackerName()
                }
            })
        }
    }

    fun onHelpClick() {
        trackingController.trackClick {
            setSection(BtcTracker.Section.HEADER)
            setTarget(BtcTracker.Target.HELP_BUTTON)
            setParams(defaultParams())
        }
    }

    fun onBackButtonClick(prevScreen: BtcScreen?) {
        trackingController.trackClick {
            setSection(BtcTracker.Section.HEADER)
            setTarget(BtcTracker.Target.BACK_BUTTON)
            setParams(defaultParams().apply {
                prevScreen?.let{
                    this[BtcTracker.Params.PREV_STAGE] = it.getPageTrackerName()
                }
            })
        }
    }

    /**
     * Builds a new map per call, so an added PREV_STAGE entry never leaks into another event; with
     * prevScreen PickDateTimeScreen, prev_stage becomes tour_checkout_time_select.
     */
    fun defaultParams(): MutableMap<String, String> {
        return mutableMapOf(
            "is_first_tour" to isFirstTour.toString(),
            "inquiry_source_id" to inquireSourceId()
        )
    }
}
