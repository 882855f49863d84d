/*
 * Shows a footer telling the user the home may not be allowing tours, with a "Learn more" outlined
 * button that passes taps to the caller's callback. A padded, background-filled box holds a row
 * that pushes the text and button to opposite edges, and a preview renders it inside the app
 * theme.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding

@Composable
fun LdpLikelyUnavailableHomeFooterUI(onClick: () -> Unit) {
    // Padding comes before background in the modifier chain, so the background colour fills only
    // the area inside the padding; the bottom padding is zero, so the footer sits flush below.
    Box(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                top = smallVerticalPadding,
                end = horizontalPadding,
                bottom = 0.dp,
            )
            .background(colorTheme.colorBackgroundPrimary),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The embedded newline forces the message onto two lines whatever the available width.
            Text(
                text = "This home may not be \nallowing tours right now",
                style = bpFontBodyBase(),
            )
            // This fixed-width spacer keeps a gap between text and button, because SpaceBetween
            // adds no space once the row is full.
            Box(modifier = Modifier.width(mediumHorizontalPadding))
            BPSecondaryOutlineButton(text = "Learn more", onClick = { onClick() })
        }
    }
}

@Preview
@Composable
fun LdpLikelyUnavailableHomeFooterUIPreview() {
    BPRedfinTheme {
        // The empty trailing lambda fills the onClick parameter, so taps in the preview do
        // nothing.
        LdpLikelyUnavailableHomeFooterUI() { }
    }
}
