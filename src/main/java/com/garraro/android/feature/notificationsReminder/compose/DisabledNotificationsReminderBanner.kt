/*
 * Defines an empty banner composable and a private sample that composes nothing inside
 * RedfinTheme.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun DisabledNotificationsReminderBanner() {
}

@Composable
private fun SampleDisabled() {
    RedfinTheme {

    }
}
