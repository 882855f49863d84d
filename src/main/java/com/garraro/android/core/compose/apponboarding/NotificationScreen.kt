/*
 * Renders an onboarding notification-settings screen: a message with one bold span, then optional
 * push and email switch rows, and an email-frequency radio group shown only while email is on. All
 * state is hoisted, so the screen shows the values it is given and reports each change through
 * callbacks. The caller must feed the new values back for the switches and selection to move. A
 * preview renders it under the theme for each value from DarkModeProvider.
 */
package com.garraro.android.core.compose.apponboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.compose.component.SwitchTextRow
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * boldStart and boldEnd are character offsets into text, with the end excluded and boldStart not
 * above boldEnd; for "Get alerts daily", 11 and 16 bold "daily".
 */
@Composable
fun NotificationScreen(
    text: String = "",
    boldStart: Int,
    boldEnd: Int,
    emailNotificationsEnabled: Boolean,
    emailNotificationChange: (Boolean) -> Unit,
    mobileNotificationsEnabled: Boolean,
    mobileNotificationChange: (Boolean) -> Unit,
    showEmailNotification: Boolean,
    showMobileNotification: Boolean,
    emailNotificationFrequencies: List<AlertsFrequencyType>,
    emailNotificationFrequencyChange: (AlertsFrequencyType, Int) -> Unit,
    initialEmailNotificationFrequency: AlertsFrequencyType,
) {
    Column(
        modifier = Modifier.background(color = colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.padding(spacing300))

        // The string is rebuilt on every recomposition because it is not remembered.
        val finalText = buildAnnotatedString {
            append(text)
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), boldStart, boldEnd)
        }

        Text(text = finalText, style = fontBodyBase())

        Spacer(modifier = Modifier.padding(spacing600))

        // Mobile/Push Notification Row
        if (showMobileNotification) {
            SwitchTextRow(
                text = stringResource(R.string.push_settings_title),
                checked = mobileNotificationsEnabled,
                onCheckedChange = mobileNotificationChange,
            )

            // The divider comes only after the push row, so it separates it from the email row
            // when both are shown.
            HorizontalDivider(
                Modifier.padding(bottom = 26.dp),
                thickness = 1.dp,
                color = colorTheme.colorBorderDivider,
            )
        }

        // Email Notification Row
        if (showEmailNotification) {
            SwitchTextRow(
                text = stringResource(R.string.email),
                checked = emailNotificationsEnabled,
                onCheckedChange = emailNotificationChange,
            )

            // frequency radio button group (only if email enabled checked)
            if (emailNotificationsEnabled) {
                // indexOf returns the first match, so duplicate entries select the earliest; a
                // frequency missing from the list yields -1.
                val selected = emailNotificationFrequencies.indexOf(initialEmailNotificationFrequency)

                // Each option is labelled by its description, and the callback receives the chosen
                // type and its index.
                RadioGroup(emailNotificationFrequencies, { it.description }, selectedIndex = selected, onSelected = emailNotificationFrequencyChange)
            }
        }
    }
}

@Preview
@Composable
private fun NotificationScreenExample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // Arguments are positional; 0 and 0 make an empty bold range, and the duplicated DAILY
        // entries make the selected index 0.
        NotificationScreen(
            stringResource(R.string.select_notification_frequency),
            0,
            0,
            true,
            {},
            true,
            {},
            true,
            true,
            listOf(AlertsFrequencyType.DAILY, AlertsFrequencyType.DAILY),
            { _, _ -> },
            AlertsFrequencyType.DAILY,
        )
    }
}
