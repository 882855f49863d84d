/*
 * Shows a contact-box notice for an inactive listing, sliding in and out as its message state
 * appears or disappears. The first overload reads the message state from a view model and passes
 * it, together with the model's phone-click handler, to the second overload, which draws the
 * notice. When the state is null nothing is shown. Otherwise a heading is shown, then the message,
 * with the phone number made tappable whenever one is present. Two previews render the with-phone
 * and without-phone cases inside the theme.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxInactivePropertyMessageState
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.component.HyperlinkText

/**
 * The model defaults to the view model from the current owner; model::phoneClick is a bound
 * reference, so clicks reach that same instance.
 */
@Composable
fun ContactBoxInactivePropertyUI(
    model: ContactBoxItemViewModel = viewModel()
) {
    val largeNeverPaidInactiveContactMessage = model.largeNeverPaidInactiveContactMessage
    ContactBoxInactivePropertyUI(
        largeNeverPaidInactiveContactMessage,
        model::phoneClick
    )
}

@Composable
fun ContactBoxInactivePropertyUI(
    largeNeverPaidInactiveContactMessage: ContactBoxInactivePropertyMessageState?,
    onPhoneClicked: (isFloorPlanViewerEntryPoint: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isFloorPlanViewerEntryPoint: Boolean = false
) {
    // Null state is the only signal for hiding the whole block.
    val isMessageVisible = largeNeverPaidInactiveContactMessage != null
    AnimatedVisibility(visible = isMessageVisible) {
        // During the exit animation the content stays composed while the state is already null,
        // which is why every read below uses safe calls with "" fallbacks.
        val state = largeNeverPaidInactiveContactMessage
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = largeHorizontalPadding, vertical = largeVerticalPadding)
        ) {
            Text(
                stringResource(R.string.rental_contact_availability_unknown),
                modifier = modifier
                    .testTag("contact-box-inactive-property-availability-unknown"),
                style = bpRedfinTypography().titleSmall
            )
            Spacer(modifier = modifier.height(smallSpacerHeight))
            // The link branch needs a non-null, non-empty number: "(111) 222-3333" yields a link,
            // while "" or null falls to plain text.
            if (!state?.phoneNumber.isNullOrEmpty()) {
                // The phone number is passed as the link text to find inside fullText. The click
                // reports only the entry-point flag, never the number itself.
                HyperlinkText(
                    modifier = modifier
                        .testTag("contact-box-inactive-property-message"),
                    fullText = state?.message ?: "",
                    hyperlinks = listOf(state?.phoneNumber ?: ""),
                    onClick = {
                        onPhoneClicked(isFloorPlanViewerEntryPoint)
                    }
                )
            } else {
                Text(
                    state?.message ?: "",
                    modifier = modifier
                        .testTag("contact-box-inactive-property-message"),
                )
            }
        }
    }
}

@RFPreviews
@Composable
private fun ContactBoxInactivePropertyCanContactUIPreview() {
    // The number is formatted into the message so the link text actually occurs in it, exercising
    // the link branch.
    val message = stringResource(R.string.rental_contact_cannot_contact_through_redfin, "(111) 222-3333")
    BPRedfinTheme {
        ContactBoxInactivePropertyUI(
            ContactBoxInactivePropertyMessageState(
                message,
                "(111) 222-3333",
            ),
            {},
            Modifier,
        )
    }
}

@RFPreviews
@Composable
private fun ContactBoxInactivePropertyNeverContactUIPreview() {
    // An empty phone number exercises the plain-text branch.
    val message = stringResource(R.string.rental_contact_cannot_contact_at_all_through_redfin)
    BPRedfinTheme {
        ContactBoxInactivePropertyUI(
            ContactBoxInactivePropertyMessageState(
                message,
                ""
            ),
            {},
        )
    }
}
