/*
 * Renders a footer row telling the user that the home may not be allowing tours, with a "Learn
 * more" outline button beside the message. Taps on the button go to the caller's onClick, and the
 * preview function draws the footer inside RedfinTheme with an empty handler.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun LdpLikelyUnavailableHomeFooterUI(onClick: () -> Unit) {
    // Pads the start, end and top but not the bottom, so the space below the row is left to the
    // surrounding layout.
    Box(
        modifier = Modifier.padding(
            start = horizontalPadding,
            end = horizontalPadding,
            top = smallVerticalPadding,
        )
    ) {
        // SpaceBetween pushes the message to the start edge and the button to the end edge, and
        // both are centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The embedded newline forces the message onto two lines, breaking after "be".
            Text(
                text = "This home may not be \nallowing tours right now",
                style = bpFontBodyBase,
            )
            // Fixed-width spacer that keeps a gap between the message and the button.
            Box(modifier = Modifier.width(mediumHorizontalPadding))
            BPSecondaryOutlineButton(
                text = "Learn more",
                onClick = { onClick() },
            )
        }
    }
}

@Composable
fun LdpLikelyUnavailableHomeFooterUIPreview() {
    RedfinTheme {
        LdpLikelyUnavailableHomeFooterUI(onClick = {})
    }
}
