package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.compose.BPCheckbox
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * A renderer for a checkbox row with the label on the left and the checkbox on the right.
 *
 * @param text The checkbox label text displayed on the left side.
 * @param checked A flag indicating whether the checkbox is checked or not.
 * @param enabled A flag indicating whether the click events are enabled or not.
 * @param onCheckedChange Called when the checkbox's checked state changes.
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
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // enabled only changes the label color here. The label has no click handler, so only the
        // checkbox toggles the value.
        val color = if (enabled) colorTheme.colorTextPrimary else colorTheme.colorTextDisabled
        // The weight lets the label take all width the checkbox leaves. Long labels wrap instead
        // of pushing the checkbox out of the row.
        Text(
            text = text,
            modifier = Modifier
                .padding(end = spacingMedium)
                .weight(1f),
            color = color,
            style = bpFontBodyBase(),
        )
        // size comes before padding, so the 3dp inset sits inside the size700 box and the
        // checkbox's total footprint stays size700. Swapping the two would make it 6dp larger.
        BPCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .size(size700)
                .padding(3.dp),
            enabled = enabled,
        )
    }
}

/**
 * A renderer for a checkbox row with an information icon after the label, displayed on the left and the checkbox on the right.
 *
 * @param text The label being displayed on the left of the info icon.
 * @param checked A flag indicating whether the checkbox is checked or not.
 * @param enabled A flag indicating whether the click events are enabled or not for the checkbox.
 * @param onCheckedChange Called when the checkbox's checked state changes.
 * @param onInfoIconClick Called when the information icon is clicked.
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
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As in CheckboxRow, this color applies only to the label and not to the info icon.
        val color = if (enabled) colorTheme.colorTextPrimary else colorTheme.colorTextDisabled
        // Text and info icon - row fills the width available and the end content (checkbox)
        // gets displayed on the right side
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label has no weight in the inner row, so the icon sits right after the text
            // rather than at the row's end.
            Text(
                text = text,
                modifier = Modifier
                    .padding(end = spacingXSmall),
                color = color,
                style = bpFontBodyBase(),
            )
            // Only the icon handles clicks, and its tap area is just spacingSmall. It ignores
            // enabled and keeps the secondary tint, so it stays tappable when the checkbox is
            // disabled.
            Icon(
                painter = painterResource(R.drawable.bp_info_filled),
                contentDescription = "Info",
                modifier = Modifier
                    .size(spacingSmall)
                    .clickable(
                        role = Role.Button,
                        onClick = onInfoIconClick,
                    ),
                tint = colorTheme.colorIconSecondary,
            )
        }
        // Same sizing as CheckboxRow keeps checkboxes aligned when both row types are stacked.
        BPCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .size(size700)
                .padding(3.dp),
            enabled = enabled,
        )
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean) {
    // DarkModeProvider supplies isDarkMode, so every row below renders in each theme mode.
    BPRedfinTheme(isDarkMode) {
        Column {
            CheckboxRow(
                text = "Checked",
                checked = true,
                onCheckedChange = {},
            )
            CheckboxRow(
                text = "Unchecked",
                checked = false,
                onCheckedChange = {},
            )
            CheckboxRow(
                text = "Disabled",
                checked = false,
                enabled = false,
                onCheckedChange = {},
            )
            CheckboxRowWithInfoIcon(
                text = "With info icon",
                checked = true,
                onCheckedChange = {},
                onInfoIconClick = {},
            )
        }
    }
}
