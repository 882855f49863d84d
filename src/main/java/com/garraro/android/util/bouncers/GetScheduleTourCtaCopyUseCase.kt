package com.garraro.android.util.bouncers

import com.garraro.android.R
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject

/**
 * Use case for retrieving the appropriate copy for the schedule tour CTA button.
 *
 * @see Feature.SCHEDULE_TOUR_CTA_EXP_ANDROID_Q1_2024
 */
class GetScheduleTourCtaCopyUseCase @Inject constructor(
    private val bouncer: Bouncer
) {

    /** Runs the use case. */
    operator fun invoke(): Int {
        // Variants are checked in order and the first match wins. Any other variant, or the
        // feature being off, falls through to the default copy.
        return if (bouncer.isOnAndOfVariant(
                Feature.SCHEDULE_TOUR_CTA_EXP_ANDROID_Q1_2024,
                "Request showing"
            )
        ) {
            R.string.ldp_cta_request_showing
        } else if (bouncer.isOnAndOfVariant(
                Feature.SCHEDULE_TOUR_CTA_EXP_ANDROID_Q1_2024,
                "Check tour times"
            )
        ) {
            R.string.ldp_cta_check_tour_times
        } else {
            R.string.touring_schedule_tour
        }
    }
}
