/*
 * Renders one cost line with a label on the left and a value on the right, spanning the full
 * width. The `bold` flag applies bold or regular body style to both texts together. The label can
 * be followed by an info icon, which calls the supplied callback when tapped. If the label is
 * null, only the value appears and the icon is left out even when `showInfoIcon` is true.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.iconXsmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.feature.rentalfees.ui.R

@Composable
fun CostRow(
    label: String?,
    value: String,
    bold: Boolean = false,
    showInfoIcon: Boolean = false,
    onInfoIconClick: () -> Unit
) {
    // SpaceBetween pins the value to the right edge, and Top alignment lines up the first lines of
    // label and value when the label wraps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The value is unweighted, so the Row measures it first. The label column then gets the
        // width that is left over, and fill = false lets it shrink to a short label instead of
        // stretching.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null label skips both the text and the info icon.
                label
                    ?.let {
                        Text(
                            text = it,
                            style = if (bold) bpFontBodyBaseBold() else bpFontBodyBase(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                        // The spacers on both sides put a small gap between the icon and the label
                        // and keep the icon off the column edge.
                        if(showInfoIcon) {
                            Spacer(Modifier.width(spacingXxSmall))
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = stringResource(R.string.more_info),
                                modifier = Modifier
                                    .size(iconXsmall)
                                    .clickable(onClick = onInfoIconClick),
                                tint = colorTheme.colorIconPrimary
                            )
                            Spacer(Modifier.width(spacingXxSmall))
                        }
                    }
            }
        }

        // This text has no maxLines or overflow setting, so a long value wraps rather than being
        // cut off.
        Text(
            text = value,
            style = if (bold) bpFontBodyBaseBold() else bpFontBodyBase()
        )
    }
}
