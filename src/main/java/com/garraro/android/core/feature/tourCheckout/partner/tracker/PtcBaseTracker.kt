/*
 * Shared base for partner tour-checkout screen trackers. It builds a tracking controller named by
 * the subclass page name, plus a default param map with first-tour and inquiry-source values.
 * Impression and back-click events add the previous screen's page name when one is given.
 */
package com.garraro.android.core.feature.tourCheckout.partner.tracker

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult

@Suppress("UtilityClassWithPublicConstructor")
abstract class PtcBaseTracker(
    factory: TrackingController.Factory,
    val tourUseCase: TourUseCase
) {
    /**
     * Computed once at construction; a null customer status gives "false", as does any non-zero
     * count of previous tours.
     */
    private val isFirstTour = (tourUseCase.customerStatus.value?.numPreviousTours == 0).toString()
    /**
     * The string template turns a null source id into the text "null" rather than leaving the
     * param out.
     */
    private val inquireSourceId = "${tourUseCase.lastUsedTourInquirySourceId}"

    protected abstract val pageName: String

    protected val trackingController: TrackingController = factory.create { pageName }

    /**
     * Returns a new mutable map on each call, so callers can add keys without affecting other
     * events.
     */
    protected fun defaultParams() = mutableMapOf(
        "is_first_tour" to isFirstTour,
        "inquiry_source_id" to inquireSourceId,
    )

    protected open fun screenImpressionParams(): MutableMap<String, String> = defaultParams()

    fun onScreenImpression(prevScreen: PtcRouteScreen?) {
        trackingController.trackImpression {
            params(
                screenImpressionParams().apply {
                    prevScreen?.let {
                        put(PtcTracker.ParamsKey.PREV_STAGE, it.getPageTrackerName())
                    }
                }
            )
        }
    }

    fun onBackButtonClick(prevScreen: PtcRouteScreen?) {
        trackingController.trackClick {
            section = PtcTracker.Section.HEADER
            target = PtcTracker.Target.BACK_BUTTON
            params(
                defaultParams().apply {
                    prevScreen?.let {
                        put(
                            PtcTracker.ParamsKey.PREV_STAGE,
                            it.getPageTrackerName()
                        )
                    }
                }
            )
        }
    }
}
