/*
 * Shows a full-screen loading screen with an icon, a centred message from a string resource and a
 * spinning progress indicator, stacked in one column centred on both axes. The preview renders the
 * same screen inside the app's theme composable for the IDE preview pane.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
internal fun CreateTourLoadingUi() {
    // Background comes before fillMaxSize in the chain, so it wraps the full-size node and paints
    // the whole screen.
    Column(
        modifier = Modifier
            .background(
                color = colorBackgroundPrimary
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_redfin_agent),
            contentDescription = ""
        )
        // The fixed 264.dp width wraps a long message onto several centred lines. The equal top
        // and bottom padding spaces the text evenly between the icon and the spinner.
        Text(
            text = stringResource(R.string.matching_redfin_agent),
            modifier = Modifier
                .width(264.dp)
                .padding(
                    top = spacing900,
                    bottom = spacing900
                ),
            style = bpFontHeadlineXS,
            textAlign = TextAlign.Center
        )
        // No progress value is passed, so the indicator is indeterminate and keeps spinning for as
        // long as this screen stays in composition.
        CircularProgressIndicator(
            modifier = Modifier
                .size(size1100),
            color = colorTeal700
        )
    }
}

@Preview
@Composable
internal fun CreateTourLoadingUiPreview() {
    // The preview needs the theme wrapper so that it looks the same as the screen at runtime.
    RedfinTheme {
        CreateTourLoadingUi()
    }
}
