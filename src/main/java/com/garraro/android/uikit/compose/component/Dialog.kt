/*
 * Shows a modal dialog with an optional title, an optional description and up to two text buttons.
 * The resource-ID overload looks up its strings and passes them to the String overload. That
 * overload wraps the private layout in a Compose Dialog whose dismiss requests call onDismiss. Any
 * part left out also leaves out its spacing. The preview draws the layout directly inside the
 * theme.
 */
package com.garraro.android.uikit.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.caption500
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.spacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun RedfinDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    positiveButton: ButtonData? = null,
    neutralButton: ButtonData? = null,
    onDismiss: () -> Unit,
) {
    // Strings are looked up during composition, so both IDs must be valid string resources. The
    // resolved text then goes to the String overload below.
    RedfinDialog(
        stringResource(titleRes),
        stringResource(descriptionRes),
        positiveButton,
        neutralButton,
        onDismiss
    )
}

@Composable
fun RedfinDialog(
    title: String,
    description: String,
    positiveButton: ButtonData? = null,
    neutralButton: ButtonData? = null,
    onDismiss: () -> Unit,
) {
    // onDismiss runs only on the window's own dismiss requests, such as a back press or a tap
    // outside. Button clicks run only their onClick, so the dialog stays visible until the caller
    // stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        RedfinDialogUi(
            title = title,
            description = description,
            positiveButton = positiveButton,
            neutralButton = neutralButton,
        )
    }
}

@Composable
private fun RedfinDialogUi(
    title: String,
    description: String,
    positiveButton: ButtonData? = null,
    neutralButton: ButtonData? = null,
) {
    Card {
        // The padding is spacerWidth on all four sides, and children stack from the top-left.
        Column(
            modifier = Modifier
                .background(colorThemeNonBPinBP.background)
                .padding(
                    top = spacerWidth,
                    start = spacerWidth,
                    end = spacerWidth,
                    bottom = spacerWidth
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A title that is empty or only whitespace skips both the text and its 16 dp spacer,
            // so the description or the buttons move up to the top.
            if (!title.isBlank()) {
                Text(
                    text = title,
                    style = bpRedfinTypography().titleMedium.copy(
                        color = colorThemeNonBPinBP.body
                    )
                )
                Spacer(modifier = Modifier.size(16.dp))
            }

            // The 32 dp gap before the button row appears only with a non-blank description. With
            // a title but no description, the buttons sit 16 dp below the title.
            if (!description.isBlank()) {
                Text(
                    text = description,
                    style = bpRedfinTypography().bodyMedium.copy(
                        color = colorThemeNonBPinBP.subtext
                    )
                )
                Spacer(modifier = Modifier.size(32.dp))
            }

            // Arrangement.End pushes the buttons to the right edge. With both present, the order
            // is neutral, then a 24 dp gap, then positive, so the positive button sits rightmost.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Tests find this button by the "redfin-dialog-negative-button" tag. Its 24 dp
                // spacer is added only here, so a lone positive button has no gap before it.
                if (neutralButton != null) {
                    Text(
                        text = neutralButton.text,
                        modifier = Modifier
                            .clickable(onClick = neutralButton.onClick)
                            .testTag("redfin-dialog-negative-button"),
                        style = caption500().copy(colorThemeNonBPinBP.blackLight)
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                }

                if (positiveButton != null) {
                    Text(
                        text = positiveButton.text,
                        modifier = Modifier
                            .clickable(onClick = positiveButton.onClick)
                            .testTag("redfin-dialog-positive-button"),
                        style = caption500().copy(colorThemeNonBPinBP.blackLight)
                    )
                }
            }
        }
    }
}

/**
 * The preview renders once per value from DarkModeProvider and calls the layout without the Dialog
 * window.
 */
@Preview
@Composable
fun SampleRedfinDialogUi(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) = BPRedfinTheme(darkMode) {
    RedfinDialogUi(
        title = "Dialog Title",
        description = "Some detailed text",
        neutralButton = ButtonData(
            text = "Close",
            onClick = {}
        ),
        positiveButton = ButtonData(
            text = "Ok",
            onClick = {}
        )
    )
}
