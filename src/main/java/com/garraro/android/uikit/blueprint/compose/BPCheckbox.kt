/*
 * Draws a themed checkbox, alone or with a text label in a single row. The caller owns the checked
 * state: nothing here stores it, so the box changes only when the caller passes the new value back
 * in. In the labelled version, the whole row is one selectable Checkbox element that reports the
 * flipped value. The row shares its interaction source with the inner box.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpCheckboxColors
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun BPCheckboxWithLabel(
  label: String,
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit),
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  labelPlacement: LabelPlacement = LabelPlacement.End
) {
  // A disabled checkbox gets the theme's disabled text color for its label.
  val textColor = if (enabled) colorTheme.colorIconPrimary else colorTheme.colorTextDisabled

  // A tap anywhere in the row calls onCheckedChange with the opposite of checked, so true becomes
  // false. The row itself has no indication. Row presses still flow through the interaction source
  // that the inner Checkbox also receives.
  Row(
    modifier = modifier.selectable(
      selected = checked,
      interactionSource = interactionSource,
      indication = null,
      enabled = enabled,
      role = Role.Checkbox,
      onClick = {
        onCheckedChange(!checked)
      }
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // With Start, the order is label, spacer, box; with End, it is box, spacer, label.
    if (labelPlacement == LabelPlacement.Start) {
      Text(text = label, color = textColor, style = bpFontBodyBase())
      Spacer(modifier = Modifier.width(spacing300))
    }
    // The box keeps its own onCheckedChange, so a tap right on it also reports the new value.
    BPCheckbox(checked, onCheckedChange, enabled = enabled, interactionSource = interactionSource)
    if (labelPlacement == LabelPlacement.End) {
      Spacer(modifier = Modifier.width(spacing300))
      Text(text = label, color = textColor, style = bpFontBodyBase())
    }
  }
}

@Composable
fun BPCheckbox(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit),
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource =
    remember { MutableInteractionSource() },
  colors: CheckboxColors = bpCheckboxColors()
) {
  // The spacing700 size is chained after the caller's modifier.
  Checkbox(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier.size(spacing700),
    enabled = enabled,
    colors = colors,
    interactionSource = interactionSource
  )
}

@Preview("Blueprint Checkbox")
@Composable
fun BPCheckboxPreview() {
  // The preview keeps the state here and writes each reported value back into it, so the first row
  // toggles.
  var checked by remember { mutableStateOf(true) }
  Column {
    BPCheckboxWithLabel(
      label = "Checkbox",
      checked = checked,
      onCheckedChange = { checked = it },
      labelPlacement = LabelPlacement.Start
    )
    Spacer(modifier = Modifier.height(8.dp))
    // This row is disabled, so clicks have no effect and its label is drawn in the disabled color.
    BPCheckboxWithLabel(
      label = "Disabled checkbox",
      checked = false,
      onCheckedChange = { },
      enabled = false,
      labelPlacement = LabelPlacement.End
    )
  }
}
