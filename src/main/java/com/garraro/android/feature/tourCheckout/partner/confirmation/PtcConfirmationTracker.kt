/*
 * Sends analytics for the partner tour confirmation screen through the trackingController
 * inherited from BtcBaseTracker: an impression when the screen is shown, plus clicks on the
 * learn-more link and the close button. Every event is tagged with the tour_submitted section and
 * builds its params from defaultParams() with the inquiry source id added; the impression and
 * learn-more events also carry a goal name.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.model.InquirySource

import javax.inject.Inject

class PtcConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    override val pageName = "partner_tour_checkout"

    fun trackConfirmationScreenImpression(inquirySource: InquirySource?) {
        trackingController.trackImpression {
            setSection(Section.TOUR_SUBMITTED)
            setParams(defaultParams().apply {
                put(Params.GOAL_NAME_KEY, Params.TOUR_REQUEST_SUBMITTED_VIEWED)
                // When inquirySource or its id is null, toString() on the null result stores the
                // string "null" rather than leaving the key out.
                put(Params.INQUIRY_SOURCE_ID, inquirySource?.id.toString())
            })
        }
    }

    fun trackLearnMoreLinkClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.TOUR_SUBMITTED)
            setTarget(Target.LEARN_MORE_LINK)
            setParams(defaultParams().apply {
                put(Params.GOAL_NAME_KEY, Params.LEARN_MORE_CLICKED)
                put(Params.INQUIRY_SOURCE_ID, inquirySource?.id.toString())
            })
        }
    }

    fun trackCloseButtonClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.TOUR_SUBMITTED)
            setTarget(Target.CLOSE_BUTTON)
            setParams(defaultParams().apply {
                // Unlike the impression and the learn-more click, this event sends no goal name,
                // only the inquiry source id on top of the default params.
                put(Params.INQUIRY_SOURCE_ID, inquirySource?.id.toString())
            })
        }
    }

    private object Target {
        const val LEARN_MORE_LINK = "learn_more_link"
        const val CLOSE_BUTTON = "close_button"
    }

    private object Section {
        const val TOUR_SUBMITTED = "tour_submitted"
    }

    /**
     * GOAL_NAME_KEY and INQUIRY_SOURCE_ID are map keys, while the two goal constants are only ever
     * put as values under GOAL_NAME_KEY.
     */
    private object Params {
        const val GOAL_NAME_KEY = "goal_name"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val LEARN_MORE_CLICKED = "tc_partner_tour_request_submitted_learnmore_clicked"
        const val TOUR_REQUEST_SUBMITTED_VIEWED = "tc_partner_tour_request_submitted_viewed"
    }
}
