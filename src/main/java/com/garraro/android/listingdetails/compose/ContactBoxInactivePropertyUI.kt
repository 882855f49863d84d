/*
 * Shows a contact message for an inactive listing, and only while a message state exists. The
 * view-model overload reads that state and the phone-click handler from the view model, then
 * passes them to the stateless overload. The stateless overload fades a column in and out with
 * AnimatedVisibility. Inside, a fixed availability heading sits above the message, and the message
 * turns the phone number into a link when one is present. The two previews cover the case with a
 * phone number and the case without one.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.ContactBoxInactivePropertyMessageState
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerHeight

/**
 * Passes the view model's message state and a method reference to its phoneClick to the stateless
 * overload; viewModel() supplies the model when none is given.
 */
@Composable
fun ContactBoxInactivePropertyUI(model: ContactBoxItemViewModel = viewModel()) =
    ContactBoxInactivePropertyUI(model.largeNeverPaidInactiveContactMessage, model::phoneClick)

/**
 * A null state hides the whole box, and a non-null state with no phone number shows plain text.
 */
@Composable
fun ContactBoxInactivePropertyUI(
    state: ContactBoxInactivePropertyMessageState?,
    onPhoneClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Keyed on state, so the derived flag is rebuilt for each new state object; any non-null state
    // counts as visible, even with an empty message.
    val showMessage by remember(state) {
        derivedStateOf { state != null }
    }
    AnimatedVisibility(showMessage) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = largeHorizontalPadding,
                    vertical = largeVerticalPadding,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.rental_contact_availability_unknown),
                modifier = modifier.testTag("contact-box-inactive-property-availability-unknown"),
                style = redfinTypography.subtitle2,
            )
            Spacer(
                modifier = modifier.height(smallSpacerHeight),
            )

            // This is also true while the box animates out with a null state, so the exit frames
            // draw an empty plain Text; the second preview, with phone "", lands here too.
            if (state?.phoneNumber.isNullOrEmpty()) {
                Text(
                    text = state?.message.orEmpty(),
                    modifier.testTag("contact-box-inactive-property-message")
                )
            } else {
                // The first preview formats the same number into the message, so the link text
                // appears inside fullText.
                HyperlinkText(
                    fullText = state?.message.orEmpty(),
                    modifier = modifier.testTag("contact-box-inactive-property-message"),
                    linkTextList = listOf(state?.phoneNumber.orEmpty()),
                    hyperlinks = {
                        onPhoneClicked()
                    }
                )
            }

        }
    }
}

@Preview(device = Devices.PIXEL_3, showBackground = true, showSystemUi = true)
@Composable
private fun ContactBoxInactivePropertyCanContactUIPreview() {
    // The number formatted into the message matches the phoneNumber below, so the hyperlink branch
    // has text to link.
    val largeNeverPaidInactiveContactMessage = stringResource(R.string.rental_contact_cannot_contact_through_redfin, "(111) 222-3333")
    RedfinTheme {
        ContactBoxInactivePropertyUI(
            state = ContactBoxInactivePropertyMessageState(
                message = largeNeverPaidInactiveContactMessage,
                phoneNumber = "(111) 222-3333",
            ),
            onPhoneClicked = {},
            modifier = Modifier,
        )
    }
}

@Preview(device = Devices.PIXEL_3, showBackground = true, showSystemUi = true)
@Composable
private fun ContactBoxInactivePropertyNeverContactUIPreview() {
    // Uses the default modifier and an empty phone number, which exercises the plain-text branch.
    val largeNeverPaidInactiveContactMessage = stringResource(R.string.rental_contact_cannot_contact_at_all_through_redfin)
    RedfinTheme {
        ContactBoxInactivePropertyUI(
            state = ContactBoxInactivePropertyMessageState(
                message = largeNeverPaidInactiveContactMessage,
                phoneNumber = "",
            ),
            onPhoneClicked = {},
        )
    }
}
