/*
 * Shows a full-screen confirmation with a bold title, a note about future suggestions and a
 * full-width primary button that calls the caller's callback. The preview below renders it inside
 * the theme for each Boolean that DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.preblueprint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SuggestedRentalsConfirmationAllDoneScreen(onBrowseMoreListings: () -> Unit) {
    // Padding is applied before background, so the background colour fills only the area inside
    // the navigation-bar inset and the horizontal margins. Centred content alignment places the
    // whole column in the middle of the screen vertically.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(horizontal = largeHorizontalPadding)
            .background(colorTheme.colorBackgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        // Filling the width lets the texts wrap and the button stretch across the padded area,
        // while Start alignment keeps them left-aligned inside the centred block.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(id = R.string.suggested_rentals_final_response_title),
                fontSize = 18.sp,
                color = colorTheme.colorTextPrimary,
                fontWeight = FontWeight.W600
            )
            // The same largeVerticalPadding gap is used between title and body and between body
            // and button.
            Spacer(Modifier.height(largeVerticalPadding))
            Text(
                text = stringResource(id = R.string.suggested_rentals_more_suggestions_in_the_future),
                fontSize = 16.sp,
                color = colorTheme.colorTextPrimary,
                fontWeight = FontWeight.W400
            )
            Spacer(Modifier.height(largeVerticalPadding))
            // Because requiredHeight comes last in the chain, the button's height is fixed at
            // minIconTouchTargetSize whatever constraints arrive, including the minimum that
            // defaultMinSize would set.
            BPPrimaryButton(
                text = stringResource(id = R.string.suggested_rentals_browse_more_listings),
                onClick = onBrowseMoreListings,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = verticalPadding)
                    .defaultMinSize(minHeight = size1300)
                    .requiredHeight(minIconTouchTargetSize)
            )
            // This fixed 48dp gap is measured as part of the column, so when the Box centres the
            // column, the visible content sits slightly above the true centre.
            Spacer(Modifier.height(48.dp))
        }
    }
}


@Preview
@Composable
private fun SuggestedRentalsConfirmationAllDoneScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkModeEnabled: Boolean
) {
    BPRedfinTheme(darkModeEnabled) {
        // The empty trailing lambda is passed as onBrowseMoreListings, so tapping the button in
        // the preview does nothing.
        SuggestedRentalsConfirmationAllDoneScreen {}
    }
}
