/*
 * Keeps app review prompt state as read-write properties, each delegated through the imported
 * getValue and setValue extensions to the matching property of the injected AppReviewSPAO.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.AppReviewSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReviewRepository @Inject constructor (
  appReviewSPAO: AppReviewSPAO
) {

  var timeOfLastReviewPrompt: Long by appReviewSPAO::timeOfLastReviewPrompt

  var timeReviewReminderSet: Long by appReviewSPAO::timeReviewReminderSet

  var numOfLDPViews: Int by appReviewSPAO::numOfLDPViews
}
