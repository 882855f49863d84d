/*
 * Renders a stateless full-screen confirmation: a title, a follow-up message and a full-width
 * primary button, all stacked in a column centered inside a box. The screen holds no state, and
 * its only behavior is passing button clicks to the caller's onBrowseMoreListings callback.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose.preblueprint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largestHorizontalPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.component.PrimaryButton

@Composable
fun SuggestedRentalsConfirmationAllDoneScreen(
    onBrowseMoreListings: () -> Unit
) {
    // Vertical padding is zero, so only the sides are inset, and contentAlignment centers the
    // whole column within the remaining height.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = largeHorizontalPadding,
                vertical = 0.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // The column fills the width, so start alignment places the text against the box's
        // horizontal padding, while the box decides where the column sits vertically.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // At 18sp and weight 600 the title stands out from the 16sp, weight 400 body text
            // below it.
            Text(
                text = stringResource(id = R.string.suggested_rentals_final_response_title),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
            )


            Spacer(modifier = Modifier.height(largeVerticalPadding))

            Text(
                text = stringResource(id = R.string.suggested_rentals_more_suggestions_in_the_future),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )

            Spacer(modifier = Modifier.height(largeVerticalPadding))

            // The background is applied before the padding, so the surface color also covers the
            // vertical padding. requiredHeight comes after the padding, so the total height is
            // minIconTouchTargetSize plus twice verticalPadding.
            PrimaryButton(
                text = stringResource(id = R.string.suggested_rentals_browse_more_listings),
                onClick = onBrowseMoreListings,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .padding(horizontal = 0.dp, vertical = verticalPadding)
                    .requiredHeight(minIconTouchTargetSize),
                paddingValues = PaddingValues(horizontal = largestHorizontalPadding)
            )
            // This spacer is part of the centered column, so its 48dp shifts the visible content
            // 24dp above true center.
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}

/**
 * The preview passes a no-op callback, so tapping the button there does nothing.
 */
@Preview
@Composable
private fun SuggestedRentalsConfirmationAllDoneScreenPreview() {
    SuggestedRentalsConfirmationAllDoneScreen(onBrowseMoreListings = {})
}
