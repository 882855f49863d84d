/*
 * Builds filter-list rows with a label on the left and a checkbox pinned to the right, plus a
 * variant with a tappable info icon after the label. Both rows hold no state: the caller passes
 * `checked` and must pass a new value after `onCheckedChange` fires for the box to change.
 * `enabled` greys the label and disables the checkbox.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.compose.BPCheckbox
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Only the checkbox reacts to taps; the row and label have no click handler.
 */
@Composable
fun CheckboxRow(
    text: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = spacingMedium, vertical = spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = if (enabled) {
            colorTheme.colorTextPrimary
        } else {
            colorTheme.colorTextDisabled
        }
        // `weight(1f)` gives the label all width the checkbox leaves free, so long labels wrap
        // instead of pushing the checkbox off the row.
        Text(
            text = text,
            modifier = Modifier.padding(end = spacingMedium).weight(1f),
            color = textColor,
            style = bpFontBodyBase(),
        )
        // Because `size` comes before `padding`, the outer box stays `size700` and the checkbox is
        // drawn in that box minus 3dp on each side.
        BPCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                // Add few points of space which is used in the checkbox bp component
                .size(size700)
                .padding(3.dp),
            enabled = enabled,
        )
    }
}

/**
 * The info icon's click and tint do not depend on `enabled`, so the icon stays tappable when the
 * checkbox is disabled.
 */
@Composable
fun CheckboxRowWithInfoIcon(
    text: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    onInfoIconClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = spacingMedium, vertical = spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = if (enabled) {
            colorTheme.colorTextPrimary
        } else {
            colorTheme.colorTextDisabled
        }

        // The inner weighted row keeps the label and icon together, so the icon sits right after
        // the text and the checkbox stays at the far end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(end = spacingXSmall),
                color = textColor,
                style = bpFontBodyBase(),
            )

            // The content description is the fixed string "Info" and is not localized.
            Icon(
                painter = painterResource(R.drawable.bp_info_filled),
                contentDescription = "Info",
                modifier = Modifier
                    .size(size700)
                    .clickable(
                        role = Role.Button,
                        onClick = onInfoIconClick,
                    ),
                tint = colorTheme.colorIconSecondary,
            )
        }

        BPCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                // Add few points of space which is used in the checkbox bp component
                .size(size700)
                .padding(3.dp),
            enabled = enabled,
        )
    }
}

/**
 * Renders an unchecked row with a no-op callback for each value `DarkModeProvider` supplies.
 */
@Composable
private fun Preview(
    @PreviewParameter(provider = DarkModeProvider::class)
    isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        CheckboxRow("Checkbox label", false) {}
    }
}
