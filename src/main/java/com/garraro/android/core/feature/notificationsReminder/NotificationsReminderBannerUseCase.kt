/*
 * Decides which notifications reminder banner, if any, to show, based on an experiment variant and
 * on whether notifications are enabled at system level. The two persistent variants appear only
 * while notifications are off. The dismissable variant is gated by how long ago it was last
 * displayed, as stored in the repository, and by a dismissed flag. Callers should record a display
 * with onDismissableBannerDisplayed and a dismissal with dismissReminder, because both feed the
 * next getState call.
 */
package com.garraro.android.core.feature.notificationsReminder

import com.garraro.android.core.feature.notificationsReminder.repo.NotificationsReminderRepository
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.persistence.room.spao.PermissionsSPAO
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
    sealed class State {
        sealed class Dismissable : State() {
            object NotificationsOn : Dismissable()
            object NotificationsOff : Dismissable()
        }
        object PersistentProminent : State()
        object PersistentSubdued : State()
    }

    fun getState(): UiState<State> {
        val experimentVariant = bouncer.getVariantForExperiment(
            feature = Feature.ANDROID_MY_REDFIN_PUSH_NOTIFICATION_BANNER
        )

        val isNotificationsEnabledAtSystemLevel = pushNotificationManager.isNotificationsEnabledAtSystemLevel()

        // Each branch yields null when the banner should be hidden, and an unrecognised variant
        // also yields null, so the elvis at the end maps all of these to Disabled.
        return when (experimentVariant) {
            "PROMINENT_BANNER" -> {
                if (!isNotificationsEnabledAtSystemLevel) {
                    UiState.DataLoaded(State.PersistentProminent)
                } else null
            }
            "SUBDUED_BANNER" -> {
                if (!isNotificationsEnabledAtSystemLevel) {
                    UiState.DataLoaded(State.PersistentSubdued)
                } else null
            }
            "DISMISSIBLE_BANNER" -> {
                // Unlike the persistent variants, the dismissable banner can show even when
                // notifications are already on, with a state telling the UI which message applies.
                if (shouldDisplayDismissableBanner()) {
                    UiState.DataLoaded(
                        if (isNotificationsEnabledAtSystemLevel) {
                            State.Dismissable.NotificationsOn
                        } else {
                            State.Dismissable.NotificationsOff
                        }
                    )
                } else null
            }
            else -> null
        } ?: UiState.Disabled()
    }

    fun onDismissableBannerDisplayed() {
        notificationsReminderRepository.reminderLastDisplayedMsec = Instant.now().toEpochMilli()
    }

    fun dismissReminder() {
        pushNotificationManager.setReminderDismissed(true)
    }

    private fun shouldDisplayDismissableBanner(): Boolean {
        val sinceLastDisplayed = Instant.now().toEpochMilli() - notificationsReminderRepository.reminderLastDisplayedMsec
        // Example: last shown 35 days ago, it always shows. At 10 days it shows despite a
        // dismissal unless the user denied permission, in which case only the dismissed flag
        // decides. At 3 days it shows only if not dismissed.
        return when {
            sinceLastDisplayed >= 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds -> true
            sinceLastDisplayed >= 7.toDuration(DurationUnit.DAYS).inWholeMilliseconds && !userDeniedNotificationsPermission() -> true
            else -> !pushNotificationManager.isReminderDismissed()
        }
    }

    /**
     * Counts as denied after two or more recorded denials, or after one explicit deny.
     */
    private fun userDeniedNotificationsPermission() = permissionsSPAO.timesDeniedNotificationPermission >= 2 ||
        permissionsSPAO.hasExplicitlyHitDenyNotificationPermission
}
