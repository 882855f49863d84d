/*
 * Preview composable that renders PersistentSubduedNotificationsReminderBanner with its single
 * callback left as a no-op.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun __PersistentSubduedNotificationsReminderBannerPreview() {
    PersistentSubduedNotificationsReminderBanner(
        {},
    )
}
