/*
 * Renders a heading followed by contact buttons for a listing, choosing the layout by whether a
 * phone number was supplied. An empty phone yields a single full-width message button; any other
 * value yields a row with a call button and a message button. The composable holds no state: it
 * reports taps upward through the two callbacks, passing the phone string back to the caller on a
 * call tap.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.rdpAmenitiesHeader
import com.garraro.android.uikit.blueprint.rdpCtaCallButtonTextStyle
import com.garraro.android.uikit.blueprint.rdpCtaMessageButtonTextStyle
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.minIconTouchTargetSize

/**
 * The caller's modifier is applied only to the outer column; each button builds its own modifier
 * from scratch, so sizing passed in does not reach the buttons.
 */
@Composable
fun BPAdditionalContactOptions(
    phone: String,
    onButtonClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.rental_contact_reach_out_for_more_information),
            style = rdpAmenitiesHeader
        )
        Spacer(Modifier.height(spacing500))
        // Only an exactly empty string selects the single-button layout; a blank string such as a
        // space still shows the call button and passes that value to onPhoneClick.
        if (phone.isEmpty()) {
            // Without a phone number only the message button is offered
            BPSecondaryButton(
                text = stringResource(R.string.rental_contact_message),
                onClick = onButtonClick,
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(horizontal = 0.dp, vertical = spacing300)
                    .requiredHeight(minIconTouchTargetSize)
                    .fillMaxWidth(),
                buttonStyle = rdpCtaMessageButtonTextStyle
            )
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The lambda captures phone so the caller receives the same number that chose this
                // branch; both buttons are fixed at 156 dp wide with a height forced to the
                // minimum touch target.
                BPSecondaryOutlineButton(
                    text = stringResource(R.string.rental_contact_call),
                    onClick = { onPhoneClick(phone) },
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .padding(horizontal = 0.dp, vertical = spacing300)
                        .requiredHeight(minIconTouchTargetSize)
                        .width(156.dp),
                    buttonStyle = rdpCtaCallButtonTextStyle
                )
                // The weighted spacer takes whatever width the two 156 dp buttons leave, pushing
                // the message button to the row's far end; in a 360 dp wide column it would get 48
                // dp.
                Spacer(Modifier.weight(1f))
                BPSecondaryButton(
                    text = stringResource(R.string.rental_contact_message),
                    onClick = onButtonClick,
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = spacing300)
                        .requiredHeight(minIconTouchTargetSize)
                        .width(156.dp),
                    buttonStyle = rdpCtaMessageButtonTextStyle
                )
            }
        }
    }
}


@Composable
@Preview
fun AdditionalContactOptionsPreview() {
    // A non-empty number makes the preview show the two-button row; the last lambda is
    // onPhoneClick.
    BPAdditionalContactOptions("5555555555", {}, {})
}
