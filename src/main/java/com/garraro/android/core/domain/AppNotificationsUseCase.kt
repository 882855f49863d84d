/*
 * Decides when to show notification-permission prompts and a pre-prompt dialog, keeping every
 * counter, flag and timestamp in the prompt settings repository. Prompt timing follows a frequency
 * tier worked out from how many prompts were displayed and how long the medium tier has lasted.
 * setPromptDisplayedTimeStamp must run after each display so that shouldDisplayPrompt and
 * isTooSoonToDisplayPrompt see it. The dialog path uses per-trigger counters that raise flags at
 * thresholds; shouldShowDialog reads those flags, and setShouldPromptShownBasedOnCondition clears
 * them afterwards. Permission requests and the settings screen are handed to the permission
 * manager.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.repo.AppNotificationsPromptSettingsRepository
import com.garraro.android.core.util.permissions.NotificationPermissionManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * Days that must pass after the second pre-prompt dialog before the map binoculars may be shown.
 */
private const val DAYS_TO_SHOW_MAP_BINOCULARS = 30
private const val EXPERIMENT_START = "experiment_start"
/**
 * Pre-prompt dialogs allowed in total; once alertDialogShowCount reaches this, shouldShowDialog
 * stays false and shouldShowMapBinoculars can become true.
 */
private const val PRE_PROMPT_DIALOG_SHOW_LIMIT = 2

class AppNotificationsUseCase @Inject constructor(
    private val promptSettingsRepository: AppNotificationsPromptSettingsRepository,
    private val manager: NotificationPermissionManager,
    private val notificationsBouncerData: NotificationsBouncerData,
    factory: TrackingController.Factory,
) {
   private val trackingController = factory.create { "push_prompt_notifications" }
    /**
     * Evaluated once at construction; when false, every counter increment and decrement below does
     * nothing, so no dialog flag is ever raised by them.
     */
    private val showNewNotificationLogic = notificationsBouncerData.isSystemLikePrePromptVariant() || notificationsBouncerData.isSystemLikePrePromptControl()

    /**
     * The bouncer details are merged with the caller's params; on a shared key the caller's value
     * wins, because Map plus keeps the right-hand entry.
     */
    fun requestPermission(openSettingsToNotifications: Boolean = false,
                          trackingParams: Map<String, String>? = null): Single<Boolean> =
        manager.requestNotificationPermission(openSettingsToNotifications,  trackingParams = notificationsBouncerData.getBouncerDetails() + (trackingParams.orEmpty()))

    fun displayNotificationSettings(): Completable = manager.displayNotificationSettings()

    /**
     * Read once when the use case is built, unlike notificationsAreEnabled below, which asks the
     * manager on every access.
     */
    val hasShownMapBinoculars = promptSettingsRepository.hasShownMapBinoculars

    val notificationsAreEnabled get() = manager.notificationsAreEnabled

    fun onShowMapBinoculars() {
        promptSettingsRepository.hasShownMapBinoculars = true
    }

    /**
     * Example: the second dialog was recorded at day 0 and permission is still off; at day 31 all
     * four checks pass, while at day 30 the elapsed time is not yet greater than the limit. A zero
     * timestamp means the second dialog was never recorded.
     */
    fun shouldShowMapBinoculars(): Boolean {
        return !notificationsAreEnabled
                && promptSettingsRepository.alertDialogShowCount >= PRE_PROMPT_DIALOG_SHOW_LIMIT
                && promptSettingsRepository.lastPrePromptShownTimeMs != 0L
                && Instant.now()
            .toEpochMilli() - promptSettingsRepository.lastPrePromptShownTimeMs > DAYS_TO_SHOW_MAP_BINOCULARS.days.inWholeMilliseconds
    }

    /**
     * A prompt that was never displayed has a zero timestamp, so isTooSoonToDisplayPrompt sees a
     * huge gap and lets it through. SEARCH and FEED pass only before the first display (SEARCH
     * also needs two counted searches). A null source passes whenever the wait has elapsed, and
     * any other non-null source is refused.
     */
    fun shouldDisplayPrompt(source: PromptSource? = null): Boolean {
        return if (manager.notificationsAreEnabled) {
            false
        } else if (isTooSoonToDisplayPrompt()) {
            false
        } else if (source == PromptSource.SEARCH
            && promptSettingsRepository.notificationsPromptLastDisplayedMsec == 0L && promptSettingsRepository.searchCountForDisplayingNotificationsPrompt >= SEARCH_COUNT_FOR_DISPLAY_PROMPT) {
            true
        } else if (source == PromptSource.FEED
            && promptSettingsRepository.notificationsPromptLastDisplayedMsec == 0L) {
            true
        } else {
            source == null
        }
    }

    /**
     * The count is raised before freq is read, so the third display already counts as MEDIUM:
     * count 2 becomes 3 and the medium start time is stamped once. From then on LOW takes over
     * after 30 days.
     */
    fun setPromptDisplayedTimeStamp() {
        promptSettingsRepository.notificationsPromptLastDisplayedMsec = Instant.now().toEpochMilli()
        promptSettingsRepository.notificationsPromptDisplayedCount++
        if (freq == PromptFreq.MEDIUM && promptSettingsRepository.notificationsPromptMediumFreqStartMsec == 0L) {
            promptSettingsRepository.notificationsPromptMediumFreqStartMsec = Instant.now().toEpochMilli()
        }
    }

    fun incrementSearchCount() {
        promptSettingsRepository.searchCountForDisplayingNotificationsPrompt++
    }

    /**
     * Waits by tier: HIGH 3 days, MEDIUM 7, LOW 35. Example: on HIGH with the last prompt shown 2
     * days ago, diff is below 3 days, so this returns true.
     */
    fun isTooSoonToDisplayPrompt(): Boolean {
        val diff = Instant.now().toEpochMilli() - promptSettingsRepository.notificationsPromptLastDisplayedMsec
        return when (freq) {
            PromptFreq.HIGH -> {
                diff < highFreqWaitToDisplayPromptAgainMsec
            }
            PromptFreq.MEDIUM -> {
                diff < mediumFreqWaitToDisplayPromptAgainMsec
            }
            else -> {
                diff < lowFreqWaitToDisplayPromptAgainMsec
            }
        }
    }

    /**
     * Returns true while less than a day has passed since the last recorded dialog; a zero
     * timestamp gives a huge gap and so false.
     */
    private fun displayDialogOnceADay() : Boolean {
        val timeElapsedSinceDialogShown = Instant.now().toEpochMilli() - promptSettingsRepository.notificationsDialogLastDisplayedTimeWithinADay
        return timeElapsedSinceDialogShown < oneDayToMsec
    }

    enum class PromptFreq {HIGH, MEDIUM, LOW}

    /**
     * The counter rises only while it is at most 10, so it stops at 11. The flag is set only on
     * the step that lands exactly on 10: 9 becomes 10 and raises the flag, 10 becomes 11 and does
     * not.
     */
    fun incrementDpViewNotificationCount() {
        if (showNewNotificationLogic) {
            if (promptSettingsRepository.dpViewCounterNotificationDialog <= XDP_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.dpViewCounterNotificationDialog += 1
            }
            if (promptSettingsRepository.dpViewCounterNotificationDialog == XDP_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.shouldShowPromptDpView = true
            }
        }
    }

    /**
     * Unlike the other counters this one has no cap, so the flag is raised only when the count
     * lands exactly on 1.
     */
    fun incrementLoggedInNotificationCount() {
        if (showNewNotificationLogic) {
            promptSettingsRepository.loggedInCounterNotificationDialog += 1
            if (promptSettingsRepository.loggedInCounterNotificationDialog == LOGGED_IN_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.shouldShowPromptLoggedIn = true
            }
        }
    }

    /**
     * The flag is recomputed rather than simply cleared: going from 2 to 1 turns it on, and going
     * from 1 to 0 turns it off.
     */
    fun decrementLoggedInNotificationCount() {
        if (showNewNotificationLogic) {
            promptSettingsRepository.loggedInCounterNotificationDialog -= 1
            promptSettingsRepository.shouldShowPromptLoggedIn = promptSettingsRepository.loggedInCounterNotificationDialog == LOGGED_IN_COUNT_FOR_DISPLAY_DIALOG
        }
    }

    /**
     * Capped like the view counter: the count stops at 2 and the flag is raised on the step from 0
     * to 1.
     */
    fun incrementSavedSearchNotificationCount() {
        if (showNewNotificationLogic) {
            if (promptSettingsRepository.savedSearchCounterNotificationDialog <= SAVED_SEARCH_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.savedSearchCounterNotificationDialog += 1
            }
            if (promptSettingsRepository.savedSearchCounterNotificationDialog == SAVED_SEARCH_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.shouldShowPromptSavedSearch = true
            }
        }
    }

    /**
     * Same scheme with a threshold of 1: the count goes no higher than 2 and the flag is raised on
     * the first skip.
     */
    fun incrementAppOnboardingSkipNotificationCount() {
        if (showNewNotificationLogic) {
            if (promptSettingsRepository.appOnboardingCounterNotificationDialog <= SKIP_ONBOARDING_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.appOnboardingCounterNotificationDialog += 1
            }
            if (promptSettingsRepository.appOnboardingCounterNotificationDialog == SKIP_ONBOARDING_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.shouldShowPromptAppOnboarding = true
            }
        }
    }

    /**
     * Same scheme with a threshold of 3: the third counted home search raises the flag, and the
     * count then stops at 4.
     */
    fun incrementHomeSearchesNotificationCount() {
        if (showNewNotificationLogic) {
            if (promptSettingsRepository.homeSearchesCounterNotificationDialog <= HOME_SEARCH_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.homeSearchesCounterNotificationDialog += 1
            }
            if (promptSettingsRepository.homeSearchesCounterNotificationDialog == HOME_SEARCH_COUNT_FOR_DISPLAY_DIALOG) {
                promptSettingsRepository.shouldShowPromptHomeSearches = true
            }
        }
    }

    /**
     * The second shown dialog stamps the time that shouldShowMapBinoculars measures its 30 days
     * from; later dialogs leave that stamp alone.
     */
    fun incrementPromptShownCount() {
        if (showNewNotificationLogic) {
            promptSettingsRepository.alertDialogShowCount += 1
            if (promptSettingsRepository.alertDialogShowCount == 2) {
                promptSettingsRepository.lastPrePromptShownTimeMs = Instant.now().toEpochMilli()
            }
        }
    }

    /**
     * Clears all five trigger flags but leaves their counters alone. A capped counter has already
     * passed its threshold, so its increment method will not raise its flag again.
     */
    fun setShouldPromptShownBasedOnCondition() {
        if (promptSettingsRepository.shouldShowPromptDpView) {
            promptSettingsRepository.shouldShowPromptDpView = false
        }
        if (promptSettingsRepository.shouldShowPromptAppOnboarding) {
            promptSettingsRepository.shouldShowPromptAppOnboarding = false
        }
        if (promptSettingsRepository.shouldShowPromptLoggedIn) {
            promptSettingsRepository.shouldShowPromptLoggedIn = false
        }
        if (promptSettingsRepository.shouldShowPromptSavedSearch) {
            promptSettingsRepository.shouldShowPromptSavedSearch = false
        }
        if (promptSettingsRepository.shouldShowPromptHomeSearches) {
            promptSettingsRepository.shouldShowPromptHomeSearches = false
        }
    }


    fun setNotificationsDialogLastDisplayedTimeWithinADay() {
        promptSettingsRepository.notificationsDialogLastDisplayedTimeWithinADay = Instant.now().toEpochMilli()
    }

    /**
     * Records an experiment-start impression each time it returns true, so every call with a
     * raised flag sends its own tracking event.
     */
    private fun isConditionSatisfiedToShowDialog(): Boolean {
        return if (promptSettingsRepository.shouldShowPromptDpView ||
            promptSettingsRepository.shouldShowPromptAppOnboarding ||
            promptSettingsRepository.shouldShowPromptLoggedIn ||
            promptSettingsRepository.shouldShowPromptSavedSearch ||
            promptSettingsRepository.shouldShowPromptHomeSearches
        ) {
            trackingController.trackImpression {
                page(EXPERIMENT_START)
                section("android_push_system_like_prompt")
                target(null)
                params(notificationsBouncerData.getBouncerDetails())

            }
            true
        } else false
    }

    /**
     * Refused while notifications are on, after two dialogs, or within a day of the last recorded
     * dialog; otherwise the answer is whether any trigger flag is raised.
     */
    fun shouldShowDialog(): Boolean {
       return if (notificationsAreEnabled) {
            false
        } else if (promptSettingsRepository.alertDialogShowCount >= PRE_PROMPT_DIALOG_SHOW_LIMIT) {
            false
        } else if (displayDialogOnceADay()) {
            false
        } else if (promptSettingsRepository.notificationsDialogLastDisplayedTimeWithinADay == 0L && isConditionSatisfiedToShowDialog()) {
            true
        } else {
           isConditionSatisfiedToShowDialog()
        }
    }

    /**
     * LOW takes priority once the medium tier has lasted 30 days. Otherwise three or more displays
     * give MEDIUM, and fewer give HIGH.
     */
    val freq: PromptFreq get() {
        if (promptSettingsRepository.notificationsPromptMediumFreqStartMsec > 0 &&
            Instant.now().toEpochMilli() - promptSettingsRepository.notificationsPromptMediumFreqStartMsec >= intervalWithMediumFreqBeforeLowFreqMsec
        ) {
            return PromptFreq.LOW
        } else if (promptSettingsRepository.notificationsPromptDisplayedCount >= PROMPT_DISPLAYED_COUNT_FOR_MEDIUM_FREQ) {
            return PromptFreq.MEDIUM
        }
        return PromptFreq.HIGH
    }

    enum class PromptSource { SEARCH, FEED }

    fun isDarkMode() : Boolean {
        return promptSettingsRepository.isDarkMode
    }

    companion object {
        val intervalWithMediumFreqBeforeLowFreqMsec: Long = 30.days.inWholeMilliseconds
        val highFreqWaitToDisplayPromptAgainMsec: Long = 3.days.inWholeMilliseconds
        val mediumFreqWaitToDisplayPromptAgainMsec: Long = 7.days.inWholeMilliseconds
        val lowFreqWaitToDisplayPromptAgainMsec: Long = 35.days.inWholeMilliseconds
        val oneDayToMsec: Long = 1.days.inWholeMilliseconds
        const val PROMPT_DISPLAYED_COUNT_FOR_MEDIUM_FREQ = 3

        const val SEARCH_COUNT_FOR_DISPLAY_PROMPT = 2

        /**
         * Thresholds at which each trigger counter raises its dialog flag.
         */
        const val XDP_COUNT_FOR_DISPLAY_DIALOG = 10
        const val LOGGED_IN_COUNT_FOR_DISPLAY_DIALOG = 1
        const val SKIP_ONBOARDING_COUNT_FOR_DISPLAY_DIALOG = 1
        const val SAVED_SEARCH_COUNT_FOR_DISPLAY_DIALOG = 1
        const val HOME_SEARCH_COUNT_FOR_DISPLAY_DIALOG = 3
    }
}
