/*
 * Renders a listing's contact section: a header, then a message button and, when a phone string is
 * given, a call button beside it. The composable keeps no state of its own and hands every click
 * back to the caller. The message button calls onButtonClick, and the call button passes the phone
 * string it was given to onPhoneClick. The preview shows the two-button layout under the theme for
 * each dark-mode value from DarkModeProvider.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.rdpAmenitiesHeader
import com.garraro.android.uikit.blueprint.rdpCtaCallButtonTextStyle
import com.garraro.android.uikit.blueprint.rdpCtaMessageButtonTextStyle
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun AdditionalContactOptions(
    header: String,
    phone: String,
    onButtonClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes only on this outer Column, which always stretches to full width
    // whatever else the modifier adds.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = header, style = rdpAmenitiesHeader())
        Spacer(modifier = Modifier.height(spacing500))

        // Without a phone number only the full-width message button is shown.
        if (phone.isEmpty()) {
            // requiredHeight forces the minimum touch-target height even when the parent offers
            // less, and fillMaxWidth spreads the button across the Column.
            BPSecondaryButton(
                text = stringResource(R.string.rental_contact_message),
                onClick = onButtonClick,
                modifier = Modifier
                    .requiredHeight(minIconTouchTargetSize)
                    .fillMaxWidth(),
                style = rdpCtaMessageButtonTextStyle(),
            )
        } else {
            // Only an empty string avoids this branch, so a phone made of spaces still shows a
            // call button.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons keep a fixed 156 dp width here instead of sharing the row by
                // weight.
                BPSecondaryButton(
                    text = stringResource(R.string.rental_contact_message),
                    onClick = onButtonClick,
                    modifier = Modifier
                        .requiredHeight(minIconTouchTargetSize)
                        .width(156.dp),
                    style = rdpCtaMessageButtonTextStyle(),
                )

                // This weighted Spacer takes the width the two buttons leave and pushes the call
                // button to the trailing edge; in a 360 dp row that is 360 − 2 × 156 = 48 dp.
                Spacer(modifier = Modifier.weight(1f))

                // The remembered click lambda stays the same across recompositions until phone or
                // onPhoneClick changes.
                BPSecondaryOutlineButton(
                    text = stringResource(R.string.rental_contact_call),
                    onClick = remember(phone, onPhoneClick) { { onPhoneClick(phone) } },
                    modifier = Modifier
                        .requiredHeight(minIconTouchTargetSize)
                        .width(156.dp),
                    style = rdpCtaCallButtonTextStyle(),
                )
            }
        }
    }
}

@Preview
@Composable
fun AdditionalContactOptionsPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // A non-empty phone is passed so the preview shows the Row branch.
    BPRedfinTheme(darkTheme = darkMode) {
        AdditionalContactOptions(
            header = "Example Realty",
            phone = "(555) 010-0000",
            onButtonClick = {},
            onPhoneClick = {},
        )
    }
}
