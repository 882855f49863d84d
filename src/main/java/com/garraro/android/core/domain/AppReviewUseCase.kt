/*
 * Decides whether to ask the user for an app review: at least ten property views must be counted,
 * and either no prompt has been recorded or a year has passed since the last one. All counts and
 * times are kept in the review repository. A separate reminder timestamp is stored, cleared and
 * checked, with zero meaning unset.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.AppReviewRepository
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

// Number of days to wait between prompting for review
private const val MIN_DAYS_BETWEEN_PROMPTS = 365L
// Number of LDP property views needed to prompt for review
private const val MIN_LDP_VIEWS = 10

@Singleton
class AppReviewUseCase @Inject constructor(
    private val appReviewRepository: AppReviewRepository,
    private val redfinUrlUseCase: RedfinUrlUseCase,
) {

    val playStoreUrl get() = redfinUrlUseCase.playStoreUrl

    fun onLDPViewed() {
        appReviewRepository.numOfLDPViews += 1
    }

    /**
     * Counted by onLDPViewed; the count only grows, so once the threshold is reached this check
     * stays true.
     */
    private val isLDPViewedEnoughToPromptForReview: Boolean
        get() = appReviewRepository.numOfLDPViews >= MIN_LDP_VIEWS

    fun updateTimeOfLastReviewPromptToNow() {
        appReviewRepository.timeOfLastReviewPrompt = Instant.now().toEpochMilli()
    }

    /**
     * A zero stored time counts as never prompted. The elapsed-time check is a lambda, so it runs
     * only when a prompt was recorded. Example: a prompt 364 days ago blocks, one 365 days ago
     * allows.
     */
    private val canPromptForReview: Boolean
        get() {
            val timeOfLastReviewPrompt = appReviewRepository.timeOfLastReviewPrompt
            val hasPrompted = timeOfLastReviewPrompt > 0
            val isTimeToPromptForReviewAgain = {
                val diff = Duration.between(
                    Instant.ofEpochMilli(timeOfLastReviewPrompt),
                    Instant.now()
                )
                diff >= Duration.ofDays(MIN_DAYS_BETWEEN_PROMPTS)
            }
            return !hasPrompted || isTimeToPromptForReviewAgain()
        }

    /**
     * Both parts are needed: a user who was never prompted but has only nine views still gets
     * false.
     */
    fun shouldPromptForReview(): Boolean =
        canPromptForReview && isLDPViewedEnoughToPromptForReview

    /** A stored reminder time of 0 means that no reminder is set. */
    fun hasNoReviewReminderSet(): Boolean = appReviewRepository.timeReviewReminderSet <= 0

    fun clearTimeReviewReminderSet() {
        appReviewRepository.timeReviewReminderSet = 0
    }

    fun updateTimeReviewReminderSetToNow() {
        appReviewRepository.timeReviewReminderSet = Instant.now().toEpochMilli()
    }
}
