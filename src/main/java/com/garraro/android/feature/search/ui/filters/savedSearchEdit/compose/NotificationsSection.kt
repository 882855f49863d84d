/*
 * Draws the notifications block of a saved-search edit screen: a heading, app and email switches,
 * and email frequency radio rows that show only while email is on. It holds no state of its own.
 * Each value on screen comes from its parameters, and each tap is only reported through the
 * matching callback. The caller must pass the new values back in, or the switches and radio
 * buttons stay as they were. A preview at the end renders the section with fixed values.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EmailFrequency
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BpSwitch
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The three values and three callbacks pair up one to one. A toggle or radio tap changes nothing
 * here until the caller recomposes with the updated value.
 */
@Composable
fun NotificationsSection(
    isAppNotificationsEnabled: Boolean,
    isEmailNotificationsEnabled: Boolean,
    emailFrequency: EmailFrequency,
    onAppNotificationsToggle: (Boolean) -> Unit,
    onEmailNotificationsToggle: (Boolean) -> Unit,
    onEmailFrequencyChanged: (EmailFrequency) -> Unit,
) {
    // The horizontal padding is set once on this outer column, so every row inside, including the
    // animated frequency list, shares the same side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.saved_search_edit_notifications),
            style = bpFontHeadlineSmall(),
        )
        Spacer(modifier = Modifier.height(spacingSmall))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.saved_search_edit_app_notifications),
                style = bpFontBodyBase(),
            )
            // The switch passes its new checked state straight to the callback, so the caller
            // receives the target value, not a request to flip it.
            BpSwitch(checked = isAppNotificationsEnabled, onCheckedChange = onAppNotificationsToggle)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.saved_search_edit_email_notifications),
                style = bpFontBodyBase(),
            )
            BpSwitch(checked = isEmailNotificationsEnabled, onCheckedChange = onEmailNotificationsToggle)
        }

        // The frequency rows leave the layout when email is off, but the emailFrequency parameter
        // is still read. A frequency chosen earlier stays selected when email is switched back on.
        AnimatedVisibility(visible = isEmailNotificationsEnabled) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One row is drawn per enum constant, in declaration order. Because the when below
                // is used as an expression with no else branch, adding a constant to
                // EmailFrequency will not compile until it gets a label here.
                EmailFrequency.entries.forEach { e ->
                    val frequencyLabel = when (e) {
                        EmailFrequency.INSTANTLY -> stringResource(id = R.string.saved_search_edit_instantly)
                        EmailFrequency.DAILY -> stringResource(id = R.string.saved_search_edit_daily)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A radio button is selected only when its constant equals emailFrequency.
                        // A click reports its constant even if that one is already selected, so
                        // the callback may get repeated values.
                        RadioButton(
                            selected = emailFrequency == e,
                            onClick = { onEmailFrequencyChanged(e) },
                            modifier = Modifier.offset(x = (-12).dp),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorTheme.colorBorderAccent,
                                unselectedColor = colorTheme.colorBorderSecondary,
                            ),
                        )
                        Text(
                            text = frequencyLabel,
                            modifier = Modifier.offset(x = (-16).dp),
                            style = bpFontBodyBase(),
                        )
                    }
                }
            }
        }

        // This spacer adds spacingSmall below the last visible row, which is the email switch when
        // the frequency list is hidden.
        Spacer(modifier = Modifier.height(spacingSmall))
    }
}

/**
 * The dark-mode flag comes from DarkModeProvider. With email on and INSTANTLY set, both frequency
 * rows render with the first one selected, and every callback does nothing.
 */
@Composable
private fun NotificationsSectionPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        NotificationsSection(
            isAppNotificationsEnabled = true,
            isEmailNotificationsEnabled = true,
            emailFrequency = EmailFrequency.INSTANTLY,
            onAppNotificationsToggle = {},
            onEmailNotificationsToggle = {},
            onEmailFrequencyChanged = {},
        )
    }
}
