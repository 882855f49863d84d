/*
 * Decides which notifications reminder banner variant to show, if any, and stores the dismissal
 * and display time that feed back into that decision. getState reads the experiment variant and
 * the system-level notification setting. The two persistent variants appear only while
 * notifications are off. The dismissible variant also checks the last display time, the dismissed
 * flag and the denial counters. Callers should call onDismissableBannerDisplayed when the banner
 * shows and dismissReminder when the user dismisses it, because the next getState reads both
 * values.
 */
package com.garraro.android.feature.notificationsReminder

import com.garraro.android.feature.notificationsReminder.repo.NotificationsReminderRepository
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.UiState
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class NotificationsReminderBannerUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val pushNotificationManager: PushNotificationManager,
    private val notificationsReminderRepository: NotificationsReminderRepository,
    private val permissionsSPAO: PermissionsSPAO
) {

    fun dismissReminder() {
        pushNotificationManager.isReminderDismissed = true
    }

    /**
     * The permission counts as denied after two or more recorded denials, or after a single
     * explicit deny.
     */
    private fun userDeniedNotificationsPermission(): Boolean {
        return permissionsSPAO.timesDeniedNotificationPermission >= 2
            || permissionsSPAO.hasExplicitlyHitDenyNotificationPermission
    }

    private fun shouldDisplayDismissableBanner(): Boolean {
        val reminderLastDisplayedMsec = notificationsReminderRepository.reminderLastDisplayedMsec
        // This is the elapsed time in milliseconds since the last recorded display. At 30 days or
        // more, the banner shows again even if it was dismissed.
        val reminderLastDisplayed = Instant.now().toEpochMilli() - reminderLastDisplayedMsec
        val minimumElapsedBeforeCheckingDismiss = 30.toDuration(DurationUnit.DAYS)

        return if (reminderLastDisplayed < minimumElapsedBeforeCheckingDismiss.inWholeMilliseconds) {
            val minimumElapsedIfNoPermission = 7.toDuration(DurationUnit.DAYS)
            // For example, a dismissed banner last shown 3 days ago stays hidden. One shown 10
            // days ago stays hidden only if the permission was denied.
            val displayedRecently = reminderLastDisplayed < minimumElapsedIfNoPermission.inWholeMilliseconds

            // A dismissed banner stays hidden while it was shown recently or the permission was denied
            !((displayedRecently || userDeniedNotificationsPermission()) && pushNotificationManager.isReminderDismissed)
        } else {
            true
        }
    }

    fun onDismissableBannerDisplayed() {
        notificationsReminderRepository.reminderLastDisplayedMsec = Instant.now().toEpochMilli()
    }

    fun getState(): UiState<State> {
        val variant = bouncer.getVariantForExperiment(
            Feature.ANDROID_MY_REDFIN_PUSH_NOTIFICATION_BANNER
        )
        val notificationsOff = !pushNotificationManager.isNotificationsEnabledAtSystemLevel
        val state = when (variant) {
            "PROMINENT_BANNER" -> notificationsOff.takeIf { it }?.let {
                State.PersistentProminent
            }

            "SUBDUED_BANNER" -> notificationsOff.takeIf { it }?.let {
                State.PersistentSubdued
            }

            "DISMISSIBLE_BANNER" -> shouldDisplayDismissableBanner().takeIf { it }?.let {
                if (notificationsOff) {
                    State.Dismissable.NotificationsOff
                } else {
                    State.Dismissable.NotificationsOn
                }
            }

            else -> null
        }

        return if (state != null) {
            UiState.DataLoaded(state)
        } else {
            UiState.Disabled()
        }
    }

    sealed class State {
        object PersistentSubdued : State()
        object PersistentProminent : State()
        sealed class Dismissable : State() {
            object NotificationsOn : Dismissable()
            object NotificationsOff : Dismissable()
        }
    }
}
