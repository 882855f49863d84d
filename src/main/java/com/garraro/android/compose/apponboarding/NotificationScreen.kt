/*
 * Builds an onboarding notification screen: a message with one bold span, then optional push and
 * email toggle rows, and an email-frequency radio group. It holds no state of its own; every
 * on/off value and the current frequency come from the caller, and each change is handed back
 * through the callbacks. The preview below feeds it fixed sample values.
 */
package com.garraro.android.compose.apponboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.compose.home.SwitchTextRow
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.RadioGroup

/**
 * The show flags decide whether a row appears at all, while the enabled flags only set the switch
 * position; the frequency list and the initial frequency must come from the same set for a match
 * to be found.
 */
@Composable
fun NotificationScreen(
    message: String = "",
    startBoldIndex: Int,
    endBoldIndex: Int,
    emailNotificationEnabled: Boolean,
    emailNotificationChange: (Boolean) -> Unit,
    mobileNotificationEnabled: Boolean,
    mobileNotificationChange: (Boolean) -> Unit,
    showEmailNotification: Boolean,
    showMobileNotification: Boolean,
    emailNotificationFrequencies: List<AlertsFrequencyType>,
    emailNotificationFrequencyChange: (AlertsFrequencyType, Int) -> Unit,
    initialEmailNotificationFrequency: AlertsFrequencyType,
) {
    Column(modifier = Modifier.background(white)) {
        Spacer(modifier = Modifier.padding(spacing300))
        Text(
            text = buildAnnotatedString {
                append(message)
                // The bold range counts characters of message, start inclusive and end exclusive;
                // in the preview, 0 to 10 bolds "60% of hom".
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    startBoldIndex,
                    endBoldIndex,
                )
            },
            style = redfinTypography.body1,
        )
        Spacer(modifier = Modifier.padding(spacing600))
        // The push row comes first, and its divider is drawn only when that row is shown.
        if (showMobileNotification) {
            SwitchTextRow(
                text = stringResource(R.string.push_settings_title),
                enabled = mobileNotificationEnabled,
                toggleSwitch = mobileNotificationChange,
            )
            Divider(
                modifier = Modifier.padding(bottom = 26.dp),
                thickness = 1.dp,
                color = color200,
            )
        }

        if (showEmailNotification) {
            SwitchTextRow(
                text = stringResource(R.string.email),
                enabled = emailNotificationEnabled,
                toggleSwitch = emailNotificationChange,
            )
            // The frequency choices appear only while email is switched on, so turning the email
            // switch off hides them at once.
            if (emailNotificationEnabled) {
                // The selected index is worked out again from initialEmailNotificationFrequency on
                // each recomposition, so the caller's value wins over any tap. indexOf gives -1
                // when that frequency is not in the list. With INSTANT and DAILY listed and
                // INSTANT as the initial value, the index is 0.
                RadioGroup(
                    options = emailNotificationFrequencies,
                    optionLabel = { it.description },
                    selectedOption = emailNotificationFrequencies.indexOf(initialEmailNotificationFrequency),
                    onSelected = emailNotificationFrequencyChange,
                )
            }
        }
    }
}

/**
 * Both rows and the frequency group are visible here, since every show and enabled flag is true
 * and the callbacks do nothing.
 */
@Composable
@Preview(showBackground = true)
private fun NotificationScreenExample() {
    NotificationScreen(
        message = "60% of homes in Seattle go off the market within 1 week. Choose how you want to get updated so you won't miss out",
        startBoldIndex = 0,
        endBoldIndex = 10,
        emailNotificationEnabled = true,
        emailNotificationChange = {},
        mobileNotificationEnabled = true,
        mobileNotificationChange = {},
        showEmailNotification = true,
        showMobileNotification = true,
        emailNotificationFrequencies = listOf(
            AlertsFrequencyType.INSTANT,
            AlertsFrequencyType.DAILY,
        ),
        emailNotificationFrequencyChange = { _, _ -> },
        initialEmailNotificationFrequency = AlertsFrequencyType.INSTANT,
    )
}
