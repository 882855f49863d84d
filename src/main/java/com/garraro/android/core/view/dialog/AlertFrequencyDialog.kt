/*
 * Shows a modal picker that lets the user choose one alert frequency from a list of strings and
 * confirm it with a save button. The selected position lives in remembered state, starting at the
 * position of the current value, and is updated as the radio group reports selections. Saving
 * first calls onDismiss and then hands the chosen string to onSave. A preview renders the dialog
 * in light and dark themes.
 */
package com.garraro.android.core.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.window.Dialog

import com.garraro.android.core.R
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The values list must hold at least one entry, because saving reads values at the selected index.
 */
@Composable
fun AlertFrequencyDialog(
    currentValue: String,
    values: List<String>,
    onDismiss: () -> Unit,
    onSave: (value: String) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(horizontal = largeHorizontalPadding, vertical = largeVerticalPadding)
                .fillMaxWidth(),
    ) {
        // Dismiss requests from the dialog window go straight to onDismiss without calling onSave.
        Dialog(onDismiss) {
            // Falls back to the first option when the current value isn't in the list
            val initialIndex = values.indexOf(currentValue).coerceAtLeast(0)
            // remember has no key, so the starting index is captured once for this dialog's
            // lifetime and later currentValue changes do not reset it. For example, "Weekly"
            // against ["Instant", "Daily", "Never"] gives indexOf -1, which is coerced to 0, so
            // "Instant" starts selected.
            val selectedIndex = remember { mutableIntStateOf(initialIndex) }
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colorTheme.colorBackgroundPrimary)
                        .padding(
                            horizontal = largeHorizontalPadding,
                            vertical = mediumVerticalPadding,
                        ),
            ) {
                Text(
                    text = stringResource(R.string.notification_email_frequency_dialog_title),
                    modifier = Modifier.padding(bottom = mediumPadding),
                    style = bpFontHeadlineSmall(),
                )
                // The group is passed the starting index, while each index it reports through
                // onSelected is stored in selectedIndex for the save button.
                RadioGroup(
                    values,
                    text = { it },
                    selectedIndex = initialIndex,
                    onSelected = { _, index -> selectedIndex.intValue = index },
                )
                // onDismiss runs before onSave, and onSave receives the string at the last
                // recorded index.
                PrimaryButton(
                    text = stringResource(R.string.notification_email_frequency_dialog_button_save),
                    onClick = {
                        onDismiss()
                        onSave(values[selectedIndex.intValue])
                    },
                    modifier = Modifier.align(Alignment.End),
                )
            }
        }
    }
}

/**
 * The preview always passes the same three options. The dark-mode flag comes from
 * DarkModeProvider. If the INSTANT description is not in that list, the first option starts
 * selected.
 */
@Composable
fun PreviewAlertFrequencyDialog(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        AlertFrequencyDialog(
            currentValue = AlertsFrequencyType.INSTANT.description,
            values = listOf("Instant", "Daily", "Never"),
            onDismiss = {},
            onSave = { _ -> },
        )
    }
}
