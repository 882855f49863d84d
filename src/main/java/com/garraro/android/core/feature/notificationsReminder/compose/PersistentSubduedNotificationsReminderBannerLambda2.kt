/*
 * Preview composable that renders PersistentSubduedNotificationsReminderBanner with a no-op
 * callback inside BPRedfinTheme, so the banner is drawn within that theme's scope.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun __PersistentSubduedNotificationsReminderBannerThemedPreview() {
    BPRedfinTheme {
        PersistentSubduedNotificationsReminderBanner(
            {},
        )
    }
}
