/*
 * Preview composable that renders NotificationsReminderBanner from a no-argument UiState.Disabled
 * rather than a concrete State value, passing six no-op callbacks.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerUseCase
import com.garraro.android.core.viewmodel.UiState

@Composable
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun __NotificationsReminderBannerPreviewGone() {
    NotificationsReminderBanner(
        UiState.Disabled<NotificationsReminderBannerUseCase.State>(),
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
