/*
 * A Compose dialog that lets the user pick one string from a list of radio-button rows and hand
 * the choice to a save callback. AlertFrequencyDialog keeps the pending choice in remembered local
 * state, starting from currentValue, so taps only change that state until Save is pressed. Save
 * then calls onDismiss and then onSave with the chosen string. The preview feeds the dialog three
 * fixed labels, with the description of AlertsFrequencyType.INSTANT as the starting value.
 */
package com.garraro.android.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garraro.android.R
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background as backgroundColor
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding

@Composable
fun AlertFrequencyDialog(
    currentValue: String,
    values: List<String>,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit
) {
    RedfinTheme {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = largeHorizontalPadding,
                    vertical = largeVerticalPadding
                )
                .fillMaxWidth()
        ) {
            // The dialog content is shown in its own window. A back press or a tap outside calls
            // only onDismiss, so nothing is saved on that path.
            Dialog(onDismissRequest = onDismiss) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .padding(
                            start = largeHorizontalPadding,
                            top = mediumVerticalPadding,
                            end = largeHorizontalPadding,
                            bottom = mediumVerticalPadding
                        ),
                ) {
                    Text(
                        text = stringResource(R.string.notification_email_frequency_dialog_title),
                        modifier = Modifier.padding(bottom = mediumPadding),
                        style = MaterialTheme.typography.h6
                    )

                    // This remember has no key, so if currentValue changes while the dialog stays
                    // composed, the selection keeps its earlier value. If currentValue is not in
                    // values, no row shows as selected, yet Save still returns currentValue until
                    // a row is tapped. For example, with currentValue "Instant", tapping "Daily"
                    // sets selectedValue to "Daily", and Save then passes "Daily".
                    val (selectedValue, setSelectedValue) = remember {
                        mutableStateOf(currentValue)
                    }

                    // Rows are matched to the selection by string equality, so duplicate entries
                    // in values would all show as selected together.
                    values.forEach { value ->
                        val isSelected = value == selectedValue
                        // The whole row is selectable, so tapping the label sets the same state as
                        // tapping the radio button.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = isSelected,
                                    onClick = { setSelectedValue(value) }
                                ),
                            verticalAlignment = Alignment.Top
                        ) {
                            RadioButton(
                                selected = isSelected,
                                onClick = { setSelectedValue(value) },
                                modifier = Modifier.padding(0.dp)
                            )

                            Text(
                                text = value,
                                modifier = Modifier
                                    .padding(start = mediumHorizontalPadding)
                                    .align(alignment = Alignment.CenterVertically),
                                style = MaterialTheme.typography.body1.merge()
                            )
                        }
                    }

                    // onDismiss runs before onSave, and onSave receives the selectedValue read
                    // during the latest recomposition.
                    Button(
                        onClick = { onDismiss(); onSave(selectedValue) },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Text(text = stringResource(R.string.common_save))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewAlertFrequencyDialog() {
    // These literal labels are the only choices in the preview; the starting value is selected
    // only if it equals one of them.
    val options = listOf(
        "Instant",
        "Daily",
        "Never"
    )

    AlertFrequencyDialog(
        currentValue = AlertsFrequencyType.INSTANT.description,
        values = options,
        onDismiss = {},
        onSave = {}
    )
}
