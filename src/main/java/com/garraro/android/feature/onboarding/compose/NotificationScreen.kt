/*
 * Renders an onboarding notification settings screen. It stacks a decorative image, a title from a
 * string resource, and a body text with one bold span. Below these come optional push and email
 * toggle rows. The composable keeps no state of its own: it reads the enabled flags and initial
 * email frequency from its parameters and reports every change through the matching callback. The
 * email frequency radio group appears only while email notifications are enabled. A private
 * example renders the screen with both sections shown, in either theme.
 */
package com.garraro.android.feature.onboarding.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BpSwitchTextRow
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The opt-in is required by the testTagsAsResourceId semantics property set on the root column.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NotificationScreen(
    text: String = "",
    boldStart: Int,
    boldEnd: Int,
    emailNotificationEnabled: Boolean,
    emailNotificationChange: (Boolean) -> Unit,
    mobileNotificationEnabled: Boolean,
    mobileNotificationChange: (Boolean) -> Unit,
    showEmailNotification: Boolean,
    showPushNotification: Boolean,
    emailNotificationFrequencies: List<AlertsFrequencyType>,
    emailNotificationFrequencyChange: (AlertsFrequencyType, Int) -> Unit,
    initialEmailNotificationFrequency: AlertsFrequencyType,
    titleResId: Int
) {
    // Exposing test tags as resource ids lets the title's tag be found by tests that look up views
    // by resource id.
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .background(colorTheme.colorBackgroundSubtle)
            .padding(start = spacing700, end = spacing700)
    ) {
        Image(
            painter = painterResource(id = R.drawable.party_cone),
            contentDescription = null, // decorative element
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing600)
        )
        // The tag comes from NotificationScreenTestTags, so tests and the screen share one
        // constant.
        Text(
            text = stringResource(id = titleResId),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(NotificationScreenTestTags.NOTIFICATION_TITLE),
            style = bpFontHeadlineSmall().copy(
                fontSize = 18.sp
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(spacing300))
        Text(
            text = buildAnnotatedString {
                append(text)
                // The bold range runs from boldStart inclusive to boldEnd exclusive, so boldStart
                // 0 and boldEnd 3 bold the first three characters of text.
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    ),
                    start = boldStart,
                    end = boldEnd
                )
            },
            style = bpFontBodyBase(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(spacing600))
        // The divider belongs to the push section, so it separates push from email only when the
        // push row is shown.
        if (showPushNotification) {
            BpSwitchTextRow(
                text = stringResource(id = R.string.push_settings_title),
                checked = mobileNotificationEnabled,
                onCheckedChange = mobileNotificationChange
            )
            Divider(
                modifier = Modifier.padding(bottom = 26.dp),
                thickness = 1.dp,
                color = colorThemeNonBPinBP.color200
            )
        }
        if (showEmailNotification) {
            BpSwitchTextRow(
                stringResource(R.string.email),
                emailNotificationEnabled,
                emailNotificationChange
            )
            // The frequency choices are shown only while the email switch is on, so turning email
            // off hides them without clearing the caller's chosen frequency.
            if (emailNotificationEnabled) {
                // The selected index is recomputed from initialEmailNotificationFrequency on each
                // recomposition. indexOf yields -1 when that frequency is not in the list, as in
                // the example, whose list is empty.
                RadioGroup(
                    items = emailNotificationFrequencies,
                    text = { it.description },
                    selectedIndex = emailNotificationFrequencies.indexOf(initialEmailNotificationFrequency),
                    onSelected = emailNotificationFrequencyChange
                )
            }
        }
    }
}

@Composable
private fun NotificationScreenExample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The dark-mode flag comes from DarkModeProvider, so the example can be rendered in both light
    // and dark themes.
    BPRedfinTheme(darkTheme = darkMode) {
        Surface {
            NotificationScreen(
                boldStart = 0,
                boldEnd = 3,
                emailNotificationEnabled = true,
                emailNotificationChange = { },
                mobileNotificationEnabled = true,
                mobileNotificationChange = { },
                showEmailNotification = true,
                showPushNotification = true,
                emailNotificationFrequencies = listOf(),
                emailNotificationFrequencyChange = { _, _ -> },
                initialEmailNotificationFrequency = AlertsFrequencyType.ONCE_DAILY,
                titleResId = R.string.in_app_notifications_title
            )
        }
    }
}
