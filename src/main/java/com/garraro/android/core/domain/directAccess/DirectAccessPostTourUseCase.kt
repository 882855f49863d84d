/*
 * Decides which recent direct-access tour, if any, should prompt a post-tour survey, and passes
 * survey and general-inquiry submissions straight to the repository. Tour ids, listing ids, start
 * times and the completed-survey flag all live in the repository. This class only reads them and
 * compares each tour's age, taken from the injected clock, against a window. Active tours must
 * reach a minimum age and inactive ones may be any age, but both must be younger than the shared
 * maximum.
 */
package com.garraro.android.core.domain.directAccess

import com.garraro.android.core.net.retrofit.GeneralInquiryPostBody
import com.garraro.android.core.net.retrofit.PostTourSurveyRequestBody
import com.garraro.android.core.repo.directAccess.DirectAccessRepository
import com.garraro.android.core.util.time.DateTimeFormat

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

import java.time.Clock
import java.time.Instant

import javax.inject.Inject

class DirectAccessPostTourUseCase @Inject constructor(
    private val directAccessRepository: DirectAccessRepository,
    private val clock: Clock
) {
    /**
     * Active tours are held back from the survey until they reach this age.
     */
    private val minActiveTourAgeForSurveyMs = with(DateTimeFormat) { 3.hoursToMs().toLong() }
    private val maxTourAgeForSurveyMs = with(DateTimeFormat) { 7.daysToMs().toLong() }

    fun submitSurvey(listingId: Long, postTourSurveyRequestBody: PostTourSurveyRequestBody): Completable =
        directAccessRepository.submitSurvey(listingId = listingId, postTourSurveyRequestBody)

    fun submitGeneralInquiry(generalInquiryPostBody: GeneralInquiryPostBody): Completable =
        directAccessRepository.submitGeneralInquiry(generalInquiryPostBody)

    /**
     * All four repository values are read when this is called, not on subscribe. The completed
     * flag overrides both tours, and an active tour wins over an inactive one. Each tour needs
     * both its listing id and tour id, emitted as (listingId, tourId).
     */
    fun getPendingTourSurveyListingId(): Maybe<Pair<Long, String>> {
        val activeTourListingId = pendingActiveTourSurveyListingIdOrNull()
        val activeTourId = directAccessRepository.mostRecentActiveTourId

        val inactiveTourListingId = pendingInactiveTourSurveyListingIdOrNull()
        val inactiveTourId = directAccessRepository.mostRecentInactiveTourId

        return when {
            directAccessRepository.hasCompletedMostRecentPostTourSurvey() -> Maybe.empty()
            activeTourListingId != null && activeTourId != null -> Maybe.just(activeTourListingId to activeTourId)
            inactiveTourListingId != null && inactiveTourId != null -> Maybe.just(inactiveTourListingId to inactiveTourId)
            else -> Maybe.empty()
        }
    }

    /**
     * Null when the listing id or start time is missing, or when the tour's age falls outside
     * minActive up to max.
     */
    private fun pendingActiveTourSurveyListingIdOrNull(): Long? =
        directAccessRepository.mostRecentActiveTourListingId?.let { listingId ->
            directAccessRepository.mostRecentActiveTourStartTimeMs?.let { startTimeMs ->
                if (tourAgeInRange(startTimeMs, minActiveTourAgeForSurveyMs, maxTourAgeForSurveyMs)) {
                    listingId
                } else {
                    null
                }
            }
        }

    private fun pendingInactiveTourSurveyListingIdOrNull(): Long? =
        directAccessRepository.mostRecentInactiveTourListingId?.let { listingId ->
            directAccessRepository.mostRecentInactiveTourStartTimeMs?.let { startTimeMs ->
                if (tourAgeInRange(startTimeMs, rangeStartMs = 0, maxTourAgeForSurveyMs)) {
                    listingId
                } else {
                    null
                }
            }
        }

    // Start of the range is inclusive, end is exclusive
    private fun tourAgeInRange(startTimeMs: Long, rangeStartMs: Long, rangeStopMs: Long): Boolean {
        // Ages use the injected clock, so tests can pin "now". Example: now 10,000 and start 4,000
        // give age 6,000, which is inside 0 until 6,001 but outside 0 until 6,000. A start time
        // after now gives a negative age, which fails any range starting at 0 or above.
        val nowMs = Instant.now(clock).toEpochMilli()
        val tourAgeMs = nowMs - startTimeMs
        return tourAgeMs in rangeStartMs until rangeStopMs
    }

    fun setHasCompletedMostRecentPostTourSurvey() {
        directAccessRepository.setHasCompletedMostRecentPostTourSurvey()
    }
}
