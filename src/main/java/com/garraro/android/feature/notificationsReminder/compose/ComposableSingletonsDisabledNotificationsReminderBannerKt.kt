/*
 * Holds one stored composable lambda that renders DisabledNotificationsReminderBanner with no
 * arguments, so the same instance is reused.
 */
package com.garraro.android.feature.notificationsReminder.compose

import com.garraro.android.core.feature.notificationsReminder.compose.DisabledNotificationsReminderBanner
import androidx.compose.runtime.Composable

object ComposableSingletonsDisabledNotificationsReminderBannerKt {
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      DisabledNotificationsReminderBanner()
    }
}
