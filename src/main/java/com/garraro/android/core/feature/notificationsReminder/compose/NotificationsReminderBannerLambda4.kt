/*
 * Preview composable that renders NotificationsReminderBanner in the dismissable notifications-on
 * state, with five no-op callbacks so no interaction has any effect.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerUseCase

@Composable
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun __NotificationsReminderBannerPreviewNotificationsOn() {
    NotificationsReminderBanner(
        NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOn,
        {},
        {},
        {},
        {},
        {},
    )
}
