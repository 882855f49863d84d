/*
 * Declares a banner composable and a private sample that renders it inside BPRedfinTheme.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
fun DisabledNotificationsReminderBanner() {
}

@Composable
private fun SampleDisabled() {
    BPRedfinTheme {
        DisabledNotificationsReminderBanner()
    }
}
