/*
 * Lets a ComposeView, including one set up from Java, show NotificationsReminderBanner for a given
 * view model, wrapped in BPRedfinTheme.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import kotlin.jvm.JvmStatic

/**
 * Java helper to create a ComposeView wrapper around NotificationsReminderBanner
 */
object NotificationsReminderBannerCompose {

    /**
     * JvmStatic lets Java call this as a static method on the object instead of going through its
     * INSTANCE field.
     */
    @JvmStatic
    fun setContent(
        view: ComposeView,
        viewModel: NotificationsReminderBannerViewModel
    ) {
        // Calling this again replaces whatever content the view held before.
        view.setContent {
            BPRedfinTheme {
                NotificationsReminderBanner(viewModel)
            }
        }
    }
}
