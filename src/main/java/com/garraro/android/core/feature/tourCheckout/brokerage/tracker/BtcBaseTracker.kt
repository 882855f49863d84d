package com.garraro.android.core.feature.tourCheckout.brokerage.tracker

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult

/**
 * Base tracker class for the Brokerage Tour Check-out flow. Contains general flow parameters and
 * provides common tracking actions like impression on screen and click on the back button.
 * Sub-classes provide their specific info (e.g., page name) to the parent class.
 *
 * @see TrackingController
 */
abstract class BtcBaseTracker(factory: TrackingController.Factory, val tourUseCase: TourUseCase) {

    /**
     * Param keys used only by this base class; the keys shared across the flow live in
     * BtcTracker.Params.
     */
    private object Params {
        const val REASON = "reason"
    }

    /*
     *   A helper object to provide common sections for the tracker.
     */
    private object Section {
        const val ERROR = "error"
    }

    protected val trackingController: TrackingController

    /**
     * Gets the name of the page being tracked.
     */
    protected abstract val pageName: String

    /**
     * Read from the current customer status on every call, so each event reflects the status at
     * the moment it is tracked.
     */
    private val isFirstTour: Boolean
        get() {
            val customerQualificationsResult: CustomerTouringQualificationsResult =
                tourUseCase.customerStatus.value
            val numPreviousTours = customerQualificationsResult.numPreviousTours
            // Only a count of exactly zero means a first tour; a null count reports false.
            return numPreviousTours != null && numPreviousTours == 0
        }

    private fun inquireSourceId(): String = tourUseCase.lastUsedTourInquirySourceId.toString()

    init {
        // pageName is read inside a lambda rather than here, because a subclass initializer such
        // as BtcConversionTracker's pageName has not run yet while this init block executes.
        trackingController =
            factory.create {
                pageName
            }
    }

    /**
     * Must be used when the screen is displayed.
     *
     * @param prevScreen A source screen. It may be null if the current screen is a start screen for
     * the flow or cannot be determined.
     */
    fun onScreenImpression(prevScreen: BtcRouteScreen?) {
        trackingController.trackImpression {
            val params: MutableMap<String, String> = defaultParams()
            // The prev_stage key is left out entirely when there is no previous screen.
            if (prevScreen != null) {
                params[BtcTracker.Params.PREV_STAGE] = prevScreen.getPageTrackerName()
            }
            params(params)
        }
    }

    /**
     * Must be used each time when back button on the screen is pressed.
     *
     * @param prevScreen A previous/back screen. It may be null if the current screen is a start screen
     * for the flow or cannot be determined.
     */
    fun onBackButtonClick(prevScreen: BtcRouteScreen?) {
        trackingController.trackClick {
            section(BtcTracker.Section.HEADER)
            target(BtcTracker.Target.BACK_BUTTON)

            val params: MutableMap<String, String> = defaultParams()
            if (prevScreen != null) {
                params[BtcTracker.Params.PREV_STAGE] = prevScreen.getPageTrackerName()
            }
            params(params)
        }
    }

    /**
     * Must be used when the help button in the app bar is clicked.
     */
    fun onHelpClick() {
        trackingController.trackClick {
            section(BtcTracker.Section.HEADER)
            target(BtcTracker.Target.HELP_BUTTON)
            params(defaultParams())
        }
    }

    protected fun onFlowErrorImpression(target: String, errorMessage: String? = null) {
        trackingController.trackImpression {
            section(Section.ERROR)
            target(target)
            params(
                mutableMapOf(Params.REASON to errorMessage)
            )
        }
    }

    /**
     * Builds a new map on each call, so callers can add keys without affecting other events.
     */
    protected fun defaultParams(): MutableMap<String, String> {
        return mutableMapOf(
            "is_first_tour" to isFirstTour.toString(),
            "inquiry_source_id" to inquireSourceId()
        )
    }
}
