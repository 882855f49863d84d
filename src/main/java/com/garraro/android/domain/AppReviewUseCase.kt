/*
 * Gates the in-app review prompt. The LDP view count, raised by onLDPViewed, must reach 10, and
 * either no prompt time is stored or the last one, saved by updateTimeOfLastReviewPromptToNow, is
 * at least 365 days old; both values are kept in AppReviewRepository.
 */
package com.garraro.android.domain

import com.garraro.android.repo.AppReviewRepository
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

private const val MIN_LDP_VIEWS = 10

private const val MIN_DAYS_BETWEEN_PROMPTS = 365L

@Singleton
class AppReviewUseCase @Inject constructor(
    private val appReviewRepository: AppReviewRepository,
    private val redfinUrlUseCase: RedfinUrlUseCase,
) {

    fun onLDPViewed() {
        appReviewRepository.numOfLDPViews = appReviewRepository.numOfLDPViews + 1
    }

    fun shouldPromptForReview(): Boolean =
        canPromptForReview() && isLDPViewedEnoughToPromptForReview()

    fun updateTimeOfLastReviewPromptToNow() {
        appReviewRepository.timeOfLastReviewPrompt = Instant.now().toEpochMilli()
    }

    fun getPlayStoreUrl(): String = redfinUrlUseCase.playStoreUrl

    private fun isLDPViewedEnoughToPromptForReview(): Boolean =
        appReviewRepository.numOfLDPViews >= MIN_LDP_VIEWS

    /**
     * A stored time of 0 or less counts as never prompted. Otherwise a prompt 364 days ago gives
     * false, and one 365 days or more ago gives true.
     */
    private fun canPromptForReview(): Boolean {
        val timeOfLastReviewPrompt = appReviewRepository.timeOfLastReviewPrompt
        val lastPromptTimeExists = timeOfLastReviewPrompt > 0
        val moreThanMinimumNumberOfDaysAgo = if (lastPromptTimeExists) {
            Duration.between(Instant.ofEpochMilli(timeOfLastReviewPrompt), Instant.now())
                .compareTo(Duration.ofDays(MIN_DAYS_BETWEEN_PROMPTS)) >= 0
        } else {
            false
        }
        return !lastPromptTimeExists || moreThanMinimumNumberOfDaysAgo
    }
}
