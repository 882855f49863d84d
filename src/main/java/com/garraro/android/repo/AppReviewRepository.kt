/*
 * Singleton that forwards three review-related values to the matching properties of the injected
 * AppReviewSPAO by property-reference delegation, adding no logic or state of its own.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.AppReviewSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReviewRepository @Inject constructor(appReviewSPAO: AppReviewSPAO) {

    var timeOfLastReviewPrompt by appReviewSPAO::timeOfLastReviewPrompt

    var timeReviewReminderSet by appReviewSPAO::timeReviewReminderSet

    var numOfLDPViews by appReviewSPAO::numOfLDPViews

}
