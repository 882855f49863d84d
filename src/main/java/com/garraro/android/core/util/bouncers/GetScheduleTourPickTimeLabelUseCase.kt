/*
 * Returns the string resource for the schedule-tour time header, keyed to the same feature and
 * variants as the date header.
 */
package com.garraro.android.core.util.bouncers

import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class GetScheduleTourPickTimeLabelUseCase @Inject constructor(private val bouncer: Bouncer) {
    /**
     * The bouncer is queried once per branch, up to three times per call, until a variant matches.
     */
    operator fun invoke(): Int {
        return when {
            // All three listed variants yield empty_title. Only when the feature is off or reports
            // another variant does pick_a_time_v2 come back.
            bouncer.isOnAndOfVariant(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024, "PICK_A_DATE_AND_TIME") ->
                R.string.empty_title
            bouncer.isOnAndOfVariant(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024, "WHEN_ARE_YOU_AVAILABLE") ->
                R.string.empty_title
            bouncer.isOnAndOfVariant(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024, "WHEN_WOULD_YOU_LIKE_TO_TOUR") ->
                R.string.empty_title
            else ->
                R.string.pick_a_time_v2
        }
    }
}
