/*
 * Lets view-based screens host the reminder banner: setContent fills a given ComposeView with
 * NotificationsReminderBanner, driven by the passed view model and wrapped in RedfinTheme.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerViewModel
import com.garraro.android.uikit.compose.RedfinTheme

object NotificationsReminderBannerCompose {
    /**
     * JvmStatic lets Java callers invoke setContent on the object directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun setContent(
        view: ComposeView,
        viewModel: NotificationsReminderBannerViewModel
    ) {
        view.setContent {
            RedfinTheme {
                NotificationsReminderBanner(viewModel)
            }
        }
    }
}
