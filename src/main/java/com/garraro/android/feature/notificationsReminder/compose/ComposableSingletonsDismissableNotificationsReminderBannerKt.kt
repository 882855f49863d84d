/*
 * Keeps two stored composable lambdas that render DismissableNotificationsReminderBanner, one for
 * each Dismissable state. Every callback is empty, so taps on notifications, close, reminders or
 * searches have no effect.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerUseCase

object ComposableSingletonsDismissableNotificationsReminderBannerKt {
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      DismissableNotificationsReminderBanner(
        state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff,
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {}
      )
    }

  /**
   * Same as lambda1, except the state is NotificationsOn instead of NotificationsOff.
   */
  internal val lambda2: @Composable () -> Unit =
    @Composable {
      DismissableNotificationsReminderBanner(
        state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOn,
        onNotificationsClicked = {},
        onCloseClicked = {},
        onSendReminders = {},
        onViewSearches = {}
      )
    }
}
