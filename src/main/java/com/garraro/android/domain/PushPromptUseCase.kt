/*
 * Tracks how many times the photo push prompt was shown and when, stored through the repository,
 * and decides whether it may be shown again. onPhotoPushPromptViewed has to run on each display,
 * because the count and time it writes are what canShowLDPPhotoPromptForPush reads. The prompt is
 * offered only while app notifications are off.
 */
package com.garraro.android.domain

import com.garraro.android.repo.PushPromptRepository

import java.time.Duration
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

private const val MAX_PHOTO_PUSH_PROMPT_VIEWS = 4
private const val MIN_DAYS_BETWEEN_PHOTO_PUSH_PROMPTS = 2L

@Singleton
class PushPromptUseCase @Inject constructor(
    private val pushPromptRepository: PushPromptRepository,
    private val appNotificationsUseCase: AppNotificationsUseCase
) {

    val photoPushPromptViewCount: Int get() = pushPromptRepository.numOfPhotoPushPromptViews

    fun onPhotoPushPromptViewed() {
        pushPromptRepository.numOfPhotoPushPromptViews += 1
        // The time is stored as epoch milliseconds, and the check below reads a value of 0 or less
        // as "never shown".
        pushPromptRepository.timeOfLastPhotoPushPromptView = Instant.now().toEpochMilli()
    }

    private fun canShowLDPPhotoPromptForPush(): Boolean {
        // A count equal to the maximum blocks, so the prompt is shown at most four times.
        if (pushPromptRepository.numOfPhotoPushPromptViews >= MAX_PHOTO_PUSH_PROMPT_VIEWS) {
            return false
        }
        val lastSeenEpochMilli = pushPromptRepository.timeOfLastPhotoPushPromptView
        val viewedAtLeastOncePreviously = lastSeenEpochMilli > 0
        // For example, a last view 47 hours ago is shorter than 2 days and gives false, while
        // exactly 48 hours gives true.
        val viewedAtLeastOncePreviouslyAndMinimumDaysHaveElapsed = viewedAtLeastOncePreviously
                && Duration.between(
            Instant.ofEpochMilli(lastSeenEpochMilli), Instant.now()
        ) >= Duration.ofDays(MIN_DAYS_BETWEEN_PHOTO_PUSH_PROMPTS)

        // A first showing needs no wait, and later showings need the minimum gap.
        return !viewedAtLeastOncePreviously || viewedAtLeastOncePreviouslyAndMinimumDaysHaveElapsed
    }

    /**
     * The notifications check comes first, so when it fails, the stored count and time are not
     * read.
     */
    fun shouldShowLDPPhotoPromptForPush() =
        !appNotificationsUseCase.notificationsAreEnabled && canShowLDPPhotoPromptForPush()

    fun openNotificationSettings() {
        appNotificationsUseCase.requestPermission()
    }
}
