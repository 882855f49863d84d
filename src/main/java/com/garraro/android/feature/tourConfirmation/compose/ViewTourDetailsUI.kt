/*
 * Draws one line of link-colored text, centered across the full width, and passes taps to the
 * caller's onViewTourDetails callback. A preview shows it inside RedfinTheme with a callback that
 * does nothing.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.redfinTypography

@Composable
fun ViewTourDetailsUI(
    modifier: Modifier = Modifier,
    onViewTourDetails: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copies the theme's subtitle2 style and overrides only its color, so the font size and
        // weight stay those of the typography.
        val linkTextStyle = redfinTypography.subtitle2.copy(
            color = link,
        )
        Text(
            text = stringResource(R.string.confirmation_view_tour),
            style = linkTextStyle,
            modifier = Modifier
                .clickable(onClick = onViewTourDetails)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleViewTourDetailsUI() {
    // The preview wraps the composable in the app theme, and the empty lambda makes taps do
    // nothing.
    RedfinTheme {
        ViewTourDetailsUI(onViewTourDetails = {})
    }
}
