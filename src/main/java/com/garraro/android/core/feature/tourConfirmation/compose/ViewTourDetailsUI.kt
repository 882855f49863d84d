/*
 * Renders a full-width row with one centered, accent-colored text link that reports taps through
 * onViewTourDetails, plus a preview that draws it inside the app theme for each value
 * DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ViewTourDetailsUI(
    modifier: Modifier = Modifier,
    onViewTourDetails: () -> Unit
) {
    // fillMaxWidth is what gives CenterHorizontally room to work; a wrap-content column would hug
    // the text and leave it unaligned against the parent.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click target is just the text's bounds, not the whole row.
        Text(
            modifier = Modifier.clickable(onClick = onViewTourDetails),
            text = stringResource(R.string.confirmation_view_tour),
            style = bpFontHeadlineXS().copy(
                color = colorTheme.colorTextAccent,
            )
        )
    }
}

@Preview
@Composable
private fun SampleViewTourDetailsUI(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The theme wrapper is needed so the theme-provided font and color lookups resolve in the
    // preview; the click lambda is a no-op.
    BPRedfinTheme(darkTheme = darkMode) {
        ViewTourDetailsUI(
            onViewTourDetails = {},
        )
    }
}
