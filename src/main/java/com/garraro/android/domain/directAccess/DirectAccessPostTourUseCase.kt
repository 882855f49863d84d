package com.garraro.android.domain.directAccess

import com.garraro.android.net.retrofit.GeneralInquiryPostBody
import com.garraro.android.net.retrofit.PostTourSurveyRequestBody
import com.garraro.android.repo.directAccess.DirectAccessRepository
import com.garraro.android.util.time.DateTimeFormat
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.time.Clock
import java.time.Instant
import javax.inject.Inject

class DirectAccessPostTourUseCase @Inject constructor(
    private val directAccessRepository: DirectAccessRepository,
    private val clock: Clock
) {

    private val minActiveTourAgeForSurveyMs = DateTimeFormat.hoursToMs(hours = 3)
    private val maxTourAgeForSurveyMs = DateTimeFormat.daysToMs(days = 7)

    fun submitSurvey(
        listingId: Long,
        postTourSurveyRequestBody: PostTourSurveyRequestBody
    ): Completable =
        directAccessRepository.submitSurvey(listingId, postTourSurveyRequestBody)

    fun submitGeneralInquiry(
        generalInquiryPostBody: GeneralInquiryPostBody
    ): Completable =
        directAccessRepository.submitGeneralInquiry(generalInquiryPostBody)

    /**
     * Returns the listing id paired with its tour id. Both candidates are computed before the
     * checks below, so the repository is read even when the survey is already completed.
     */
    fun getPendingTourSurveyListingId(): Maybe<Pair<Long, String>> {
        val activeTourListingIdToPostTourSurvey = pendingActiveTourSurveyListingIdOrNull()
        val activeTourId = directAccessRepository.mostRecentActiveTourId
        val inactiveTourListingIdToPostTourSurvey = pendingInactiveTourSurveyListingIdOrNull()
        val inactiveTourId = directAccessRepository.mostRecentInactiveTourId

        val tourListingIdToReturn = when {
            // User already completed surveys for their most recent tour.
            directAccessRepository.hasCompletedMostRecentPostTourSurvey() -> Maybe.empty()
            // Active tours always take priority over pending inactive tours.
            activeTourListingIdToPostTourSurvey != null &&
                activeTourId != null -> Maybe.just(Pair(activeTourListingIdToPostTourSurvey, activeTourId))
            // Active tour hasn't started or it's too old, show the inactive tour.
            inactiveTourListingIdToPostTourSurvey != null &&
                inactiveTourId != null -> Maybe.just(Pair(inactiveTourListingIdToPostTourSurvey, inactiveTourId))
            // User doesn't have a tour they need to post-tour survey.
            else -> Maybe.empty()
        }
        // The Maybe is built from values read at call time, so later repository changes do not
        // affect it.
        return tourListingIdToReturn
    }

    /**
     * Null when the listing id or start time is missing, or when the tour age is outside the
     * 3-hour to 7-day window.
     */
    private fun pendingActiveTourSurveyListingIdOrNull(): Long? =
        directAccessRepository.mostRecentActiveTourListingId?.let { listingId ->
            // Survey should only be shown for a tour if it's been started more than 3 hours ago,
            // but before 7 days have passed from the start time.
            directAccessRepository.mostRecentActiveTourStartTimeMs?.let { tourStartTimeMs ->
                if (tourAgeInRange(tourStartTimeMs, minActiveTourAgeForSurveyMs, maxTourAgeForSurveyMs))
                    listingId else null
            }
        }

    /**
     * The lower bound is 0, so a start time in the future gives a negative age and is rejected.
     */
    private fun pendingInactiveTourSurveyListingIdOrNull(): Long? =
        directAccessRepository.mostRecentInactiveTourListingId?.let { listingId ->
            // Show surveys for inactive tours immediately, but only until 7 days have passed from the start time.
            directAccessRepository.mostRecentInactiveTourStartTimeMs?.let { tourStartTimeMs ->
                if (tourAgeInRange(tourStartTimeMs, 0, maxTourAgeForSurveyMs))
                    listingId else null
            }
        }

    /**
     * The range is half-open, start inclusive and stop exclusive. For example, a tour started 2
     * hours ago has an age of 7,200,000 ms. That age fails the active check but passes the
     * inactive one.
     */
    private fun tourAgeInRange(tourStartTimeMs: Long, rangeStartMs: Long, rangeStopMs: Long): Boolean =
        (Instant.now(clock).toEpochMilli() - tourStartTimeMs).let {
            rangeStartMs <= it && it < rangeStopMs
        }

    fun setHasCompletedMostRecentPostTourSurvey() {
        directAccessRepository.setHasCompletedMostRecentPostTourSurvey()
    }
}
