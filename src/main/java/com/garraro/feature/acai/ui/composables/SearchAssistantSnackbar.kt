/*
 * Draws the search assistant's snackbar: a rounded surface in the default snackbar color, holding
 * the message and, when the visuals carry an action label, a text button that calls performAction
 * on the same SnackbarData. The padding depends on the label, so the button sets the row height
 * when one is present. A helper builds inert SnackbarData, and three previews pass it short, long
 * and action-bearing messages under each darkMode value from DarkModeProvider.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius50
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun SearchAssistantSnackbar(data: SnackbarData) {
    Surface(
        modifier = Modifier.padding(horizontal = mediumPadding),
        shape = RoundedCornerShape(borderRadius50),
        color = SnackbarDefaults.color,
    ) {
        // isNullOrBlank treats an empty or whitespace label like no label, but the button below
        // only checks for null, so a blank label still shows a button while keeping the full
        // vertical padding.
        val modifier =
            (if (!data.visuals.actionLabel.isNullOrBlank()) {
                // No vertical padding when an action button is present.
                Modifier.padding(horizontal = mediumPadding, vertical = 0.dp)
            } else {
                Modifier.padding(horizontal = mediumPadding, vertical = mediumPadding)
            })
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.visuals.message,
                // Message takes the remaining width, pushing the button to the end.
                modifier = Modifier.weight(1f),
                style = bpFontBodySmallCompact()
                    .copy(color = colorTheme.colorTextStaticLight, fontWeight = FontWeight.Normal)
            )
            // The button appears for any non-null label, and it is the label text shown inside it.
            data.visuals.actionLabel?.let {
                // Keying remember on data gives each new snackbar its own click lambda, while
                // recompositions with the same data reuse the old one.
                TextButton(onClick = remember(data) { { data.performAction() } }) {
                    Text(
                        text = it, style = bpFontBodySmallCompact()
                            .copy(color = colorTheme.lightTeal, fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
    }
}

/**
 * Builds SnackbarData whose dismiss and performAction do nothing, with a short duration and no
 * dismiss action. Leaving actionLabel at null yields the message-only layout.
 */
internal fun previewSnackbarData(message: String, actionLabel: String? = null) =
    object : SnackbarData {
        override val visuals =
            object : SnackbarVisuals {
                override val message: String = message
                override val actionLabel: String? = actionLabel
                override val withDismissAction: Boolean = false
                override val duration: SnackbarDuration = SnackbarDuration.Short
            }

        override fun dismiss() {}
        override fun performAction() {}
    }

@Preview
@Composable
private fun SearchAssistantSnackbarWithActionPreview(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // The action label switches on the zero-vertical-padding row with a trailing button.
        SearchAssistantSnackbar(
            data = previewSnackbarData(message = "Oops! Try again.", actionLabel = "Search manually")
        )
    }
}

@Preview
@Composable
private fun SearchAssistantSnackbarPreview(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // With no label, this shows the padded, message-only row.
        SearchAssistantSnackbar(data = previewSnackbarData(message = "Error - something went wrong."))
    }
}

@Preview
@Composable
private fun SearchAssistantSnackbarLongPreview(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // This message is long enough to wrap within the weighted Text, showing how the surface
        // grows in height.
        SearchAssistantSnackbar(
            data = previewSnackbarData(message = "Oops! There was an error and your wish could not be granted.")
        )
    }
}
