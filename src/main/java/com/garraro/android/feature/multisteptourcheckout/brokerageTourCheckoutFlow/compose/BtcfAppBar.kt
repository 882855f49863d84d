/*
 * Draws a bar made of a fixed-height row with an optional left action icon and an optional help
 * icon at opposite ends, plus an optional progress indicator below it. Callers pass the click
 * handlers, the progress value and visibility flags. The left icon's drawable comes from
 * BtcfAppBarIconType, and NONE hides that button.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.size1700
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BpLinearProgressIndicator

private const val NO_ICON = 0

@Composable
fun BtcfAppBar(
    leftActionIconType: BtcfAppBarIconType = BtcfAppBarIconType.BACK,
    onLeftActionClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    progress: Float = 0.0f,
    showProgressBar: Boolean = true,
    showHelpAction: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing500)
                .height(size1700),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // NONE carries id 0, which is no drawable, so the whole button is skipped rather than
            // handing that id to painterResource.
            if (leftActionIconType != BtcfAppBarIconType.NONE) {
                IconButton(onClick = onLeftActionClick) {
                    Icon(
                        painter = painterResource(id = leftActionIconType.icon),
                        contentDescription = null,
                        tint = colorTextPrimary
                    )
                }
            }
            // The weighted spacer takes all leftover width and keeps the help button at the right
            // edge even when the left button is absent, where SpaceBetween alone would place a
            // single child at the start.
            Spacer(modifier = Modifier.weight(1f))
            if (showHelpAction) {
                TextButton(onClick = onHelpClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_help_circled),
                        contentDescription = null,
                        tint = colorTextPrimary
                    )
                }
            }
        }

        // When hidden, the indicator is left out of the column, so the bar is only as tall as the
        // row and progress is ignored.
        if (showProgressBar) {
            BpLinearProgressIndicator(progress = progress)
        }
    }
}

@Preview
@Composable
private fun BtcfAppBarPreview() {
    BPRedfinTheme {
        // All defaults apply here: back icon, help action shown, progress bar at 0.
        BtcfAppBar()
    }
}
