package com.garraro.android.core.domain

import com.garraro.android.core.repo.PushPromptRepository
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

private const val MAX_PHOTO_PUSH_PROMPT_VIEWS = 4
private const val MIN_DAYS_BETWEEN_PHOTO_PUSH_PROMPTS = 2L

@Singleton
class PushPromptUseCase @Inject constructor(
    private val pushPromptRepository: PushPromptRepository,
    private val appNotificationsUseCase: AppNotificationsUseCase,
) {

    val photoPushPromptViewCount: Int
        get() = pushPromptRepository.numOfPhotoPushPromptViews

    fun onPhotoPushPromptViewed() {
        // Count and timestamp are both persisted, and together they drive the limit and spacing
        // checks below.
        pushPromptRepository.numOfPhotoPushPromptViews += 1
        pushPromptRepository.timeOfLastPhotoPushPromptView = Instant.now().toEpochMilli()
    }

    // Allowed if never shown before, or if enough days have passed since the last view
    private fun canShowLDPPhotoPromptForPush(): Boolean =
        if (pushPromptRepository.numOfPhotoPushPromptViews >= MAX_PHOTO_PUSH_PROMPT_VIEWS) {
            // A prompt is blocked once the stored count reaches MAX_PHOTO_PUSH_PROMPT_VIEWS;
            // only counts below it reach the time check.
            false
        } else {
            pushPromptRepository.run {
                // A timestamp of zero or less means no view was recorded. A view exactly 48 hours
                // ago passes, because the comparison is >=.
                timeOfLastPhotoPushPromptView <= 0L || Duration.between(
                    Instant.ofEpochMilli(timeOfLastPhotoPushPromptView),
                    Instant.now()
                ) >= Duration.ofDays(MIN_DAYS_BETWEEN_PHOTO_PUSH_PROMPTS)
            }
        }

    /**
     * Shown only while notifications are disabled, since the prompt leads to the notification
     * permission request.
     */
    fun shouldShowLDPPhotoPromptForPush(): Boolean =
        !appNotificationsUseCase.notificationsAreEnabled && canShowLDPPhotoPromptForPush()

    fun openNotificationSettings() = appNotificationsUseCase.requestPermission()
}
