/*
 * Reports analytics events for the partner tour checkout's submitted screen through the base
 * tracker's trackingController, under the page name set here. Each of the three methods begins
 * from defaultParams(), tags the event with the tour_submitted section and adds the inquiry source
 * id. The impression and the learn-more click also write a goal name, while the close click writes
 * none.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.model.InquirySource

import javax.inject.Inject

class PtcConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase) {

    override val pageName: String = "partner_tour_checkout"

    /**
     * Holds both parameter keys and the goal-name values written under GOAL_NAME_KEY.
     */
    private object Params {
        const val GOAL_NAME_KEY = "goal_name"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val TOUR_REQUEST_SUBMITTED_VIEWED = "tc_partner_tour_request_submitted_viewed"
        const val LEARN_MORE_CLICKED = "tc_partner_tour_request_submitted_learnmore_clicked"
    }

    private object Section {
        const val TOUR_SUBMITTED = "tour_submitted"
    }

    private object Target {
        const val LEARN_MORE_LINK = "learn_more_link"
        const val CLOSE_BUTTON = "close_button"
    }

    fun trackConfirmationScreenImpression(inquirySource: InquirySource?) {
        trackingController.trackImpression {
            section = Section.TOUR_SUBMITTED
            params = defaultParams().apply {
                put(Params.GOAL_NAME_KEY, Params.TOUR_REQUEST_SUBMITTED_VIEWED)
                // If inquirySource or its id is null, toString() on the null gives the text
                // "null", so the key is always present.
                put(Params.INQUIRY_SOURCE_ID, inquirySource?.id.toString())
            }
        }
    }

    fun trackLearnMoreLinkClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.LEARN_MORE_LINK
            params = defaultParams().apply {
                put(Params.GOAL_NAME_KEY, Params.LEARN_MORE_CLICKED)
                put(Params.INQUIRY_SOURCE_ID, inquirySource?.id.toString())
            }
        }
    }

    /**
     * Sends no goal name, only the inquiry source id on top of the default params.
     */
    fun trackCloseButtonClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.CLOSE_BUTTON
            params = defaultParams().apply {
                put(Params.INQUIRY_SOURCE_ID, inquirySource?.id.toString())
            }
        }
    }
}
