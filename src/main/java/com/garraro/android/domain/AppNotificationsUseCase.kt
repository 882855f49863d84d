/*
 * Decides when to show the prompt asking the user to turn on notifications and records each
 * showing. The prompt state lives in AppNotificationsPromptSettingsRepository, and the permission
 * itself is handled by NotificationPermissionManager. Callers check shouldDisplayPrompt, then call
 * setPromptDisplayedTimeStamp once the prompt has been shown; incrementSearchCount feeds the
 * search-source rule. The wait between prompts comes from getFreq, which moves from HIGH to MEDIUM
 * after three showings and to LOW once 30 days have passed since the first MEDIUM showing.
 */
package com.garraro.android.domain

import com.garraro.android.repo.AppNotificationsPromptSettingsRepository
import com.garraro.android.util.permissions.NotificationPermissionManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AppNotificationsUseCase @Inject constructor(
    private val promptSettingsRepository: AppNotificationsPromptSettingsRepository,
    private val manager: NotificationPermissionManager,
) {

    enum class PromptSource {
        SEARCH, FEED
    }

    /**
     * Frequency tiers returned by getFreq; each tier selects its own wait time in
     * isTooSoonToDisplayPrompt.
     */
    enum class PromptFreq {
        HIGH, MEDIUM, LOW
    }

    fun getNotificationsAreEnabled() = manager.notificationsAreEnabled

    fun requestPermission(openSettingsToNotifications: Boolean = false): Single<Boolean> =
        manager.requestNotificationPermission(openSettingsToNotifications)

    fun displayNotificationSettings(): Completable = manager.displayNotificationSettings()

    /**
     * A last-shown time of 0 means the prompt was never shown, so SEARCH and FEED only allow a
     * first showing, and SEARCH also needs at least two searches. A null source skips that rule
     * and relies on the wait period alone. With a 0 timestamp the difference from now is huge, so
     * isTooSoonToDisplayPrompt returns false.
     */
    fun shouldDisplayPrompt(source: PromptSource? = null): Boolean {
        return !getNotificationsAreEnabled() &&
            !isTooSoonToDisplayPrompt() &&
            (
                (
                    source == PromptSource.SEARCH &&
                        promptSettingsRepository.notificationsPromptLastDisplayedMsec == 0L &&
                        promptSettingsRepository.searchCountForDisplayingNotificationsPrompt >=
                        SEARCH_COUNT_FOR_DISPLAY_PROMPT
                    ) ||
                    (
                        source == PromptSource.FEED &&
                            promptSettingsRepository.notificationsPromptLastDisplayedMsec == 0L
                        ) ||
                    source == null
                )
    }

    fun setPromptDisplayedTimeStamp() {
        promptSettingsRepository.notificationsPromptLastDisplayedMsec = Instant.now().toEpochMilli()
        promptSettingsRepository.notificationsPromptDisplayedCount =
            promptSettingsRepository.notificationsPromptDisplayedCount + 1
        // The count is raised before getFreq runs, so the third showing already reads as MEDIUM
        // and stamps the MEDIUM start here; that stamp is written only while it is still 0.
        if (getFreq() == PromptFreq.MEDIUM &&
            promptSettingsRepository.notificationsPromptMediumFreqStartMsec == 0L
        ) {
            promptSettingsRepository.notificationsPromptMediumFreqStartMsec =
                Instant.now().toEpochMilli()
        }
    }

    fun incrementSearchCount() {
        promptSettingsRepository.searchCountForDisplayingNotificationsPrompt =
            promptSettingsRepository.searchCountForDisplayingNotificationsPrompt + 1
    }

    /**
     * Example: under HIGH, a prompt shown two days ago gives a difference below three days, so
     * this returns true.
     */
    fun isTooSoonToDisplayPrompt(): Boolean {
        val timeMsecAtLastPromptDisplay = promptSettingsRepository.notificationsPromptLastDisplayedMsec
        val diffSinceLastPromptDisplay = Instant.now().toEpochMilli() - timeMsecAtLastPromptDisplay
        return when (getFreq()) {
            PromptFreq.HIGH -> diffSinceLastPromptDisplay < highFreqWaitToDisplayPromptAgainMsec
            PromptFreq.MEDIUM -> diffSinceLastPromptDisplay < mediumFreqWaitToDisplayPromptAgainMsec
            else -> diffSinceLastPromptDisplay < lowFreqWaitToDisplayPromptAgainMsec
        }
    }

    fun getFreq(): PromptFreq {
        val timeMsecAtFirstMediumFreqDisplay = promptSettingsRepository.notificationsPromptMediumFreqStartMsec
        val timeMsecAtFirstMediumFreqDisplayWasSet = timeMsecAtFirstMediumFreqDisplay > 0L
        val timeSinceFirstMediumFreqPromptDisplay =
            Instant.now().toEpochMilli() - timeMsecAtFirstMediumFreqDisplay
        // If the MEDIUM start is unset or under 30 days old, the tier follows the display count.
        // For example, a count of 3 with a start 31 days ago gives LOW and a 35-day wait.
        return if (!timeMsecAtFirstMediumFreqDisplayWasSet ||
            timeSinceFirstMediumFreqPromptDisplay < intervalWithMediumFreqBeforeLowFreqMsec
        ) {
            when {
                promptSettingsRepository.notificationsPromptDisplayedCount >= PROMPT_DISPLAYED_COUNT_FOR_MEDIUM_FREQ ->
                    PromptFreq.MEDIUM
                else -> PromptFreq.HIGH
            }
        } else {
            PromptFreq.LOW
        }
    }

    companion object {
        const val SEARCH_COUNT_FOR_DISPLAY_PROMPT = 2
        const val PROMPT_DISPLAYED_COUNT_FOR_MEDIUM_FREQ = 3

        /**
         * The durations are converted to milliseconds once so they compare directly with
         * differences between epoch-millisecond values.
         */
        val highFreqWaitToDisplayPromptAgainMsec = 3.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        val mediumFreqWaitToDisplayPromptAgainMsec = 7.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        val lowFreqWaitToDisplayPromptAgainMsec = 35.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        val intervalWithMediumFreqBeforeLowFreqMsec = 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds
    }
}
