/*
 * Keeps one stored composable lambda rendering PersistentSubduedNotificationsReminderBanner, whose
 * notifications callback does nothing when clicked.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsPersistentSubduedNotificationsReminderBannerKt {
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      PersistentSubduedNotificationsReminderBanner(
        onNotificationsClicked = {}
      )
    }
}
