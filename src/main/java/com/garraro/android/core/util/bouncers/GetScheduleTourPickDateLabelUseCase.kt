/*
 * Returns the string resource for the schedule-tour date header, chosen by which variant of one
 * feature the bouncer reports.
 */
package com.garraro.android.core.util.bouncers

import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class GetScheduleTourPickDateLabelUseCase @Inject constructor(private val bouncer: Bouncer) {
    /**
     * If the feature is off, or on with a variant other than the three listed, no branch matches
     * and pick_a_date_v2 is returned.
     */
    operator fun invoke(): Int {
        return when {
            // Branches query the same feature in order, so the first variant the bouncer confirms
            // decides the label.
            bouncer.isOnAndOfVariant(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024, "PICK_A_DATE_AND_TIME") ->
                R.string.pick_a_date_and_time
            bouncer.isOnAndOfVariant(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024, "WHEN_ARE_YOU_AVAILABLE") ->
                R.string.when_are_you_available
            bouncer.isOnAndOfVariant(Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024, "WHEN_WOULD_YOU_LIKE_TO_TOUR") ->
                R.string.when_would_you_like_to_tour
            else ->
                R.string.pick_a_date_v2
        }
    }
}
