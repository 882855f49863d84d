/*
 * Renders the floor plans section of a listing details screen with Compose. The overload backed by
 * the view model collects the rental inquiry state and hands it to the stateless overload, along
 * with the model's item state and the model itself as the handler. The stateless overload picks
 * what to draw from FloorPlansState: nothing, a progress bar, or the loaded content. Loaded
 * content stacks a header, a tab screen and, when the inquiry state allows, contact buttons. User
 * actions go back to FloorPlansUiHandler methods, and no state is kept in these composables.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.listingdetails.viewmodel.FloorPlansUiHandler
import com.garraro.android.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.rdpAmenitiesHeader
import com.garraro.android.uikit.blueprint.rdpCtaCallButtonTextStyle
import com.garraro.android.uikit.blueprint.rdpCtaMessageButtonTextStyle
import com.garraro.android.uikit.blueprint.spacing1200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

const val FLOOR_PLAN_IMAGE_TEST_TAG = "floorPlanImageTestTag"

@Composable
fun FloorPlansUI(
    model: FloorPlanItemViewModel = viewModel(),
) {
    // Collecting turns the inquiry flow into Compose state, so each emission recomposes this
    // function and passes the latest value down.
    val sendRentalInquiryState = model.sendRentalInquiryState.collectAsState()

    // The same model object is passed as the handler, so its callbacks receive every click and
    // selection made in the section.
    FloorPlansUI(
        state = model.item,
        sendRentalInquiryState = sendRentalInquiryState.value,
        uiHandler = model
    )
}

@Composable
fun FloorPlansUI(
    state: FloorPlansState,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: FloorPlansUiHandler,
    modifier: Modifier = Modifier
) {
    // Hidden floor plans render nothing, not even the divider
    if (state is FloorPlansState.HideFloorPlans) return

    // Because of the early return, this divider appears for every state except HideFloorPlans,
    // including states that fall into the empty else branch below.
    Divider()

    when (state) {
        FloorPlansState.HideFloorPlans -> {}
        is FloorPlansState.Loaded -> {
            // With the Unit key, the effect runs once each time the Loaded branch enters
            // composition. Recomposing with a new Loaded value does not fire it again, but going
            // to Loading and back to Loaded does.
            LaunchedEffect(Unit) {
                uiHandler.trackFloorPlansImpression()
            }

            LoadedFloorPlansUI(state, sendRentalInquiryState, uiHandler)
        }
        FloorPlansState.Loading -> {
            // The caller's modifier is applied only to the progress bar; the loaded content
            // ignores it.
            BlueLinearProgressIndicator(
                modifier
                    .padding(horizontal = spacing700, vertical = spacing700)
                    .fillMaxWidth()
            )
        }
        else -> {}
    }
}

@Composable
fun LoadedFloorPlansUI(
    state: FloorPlansState.Loaded,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: FloorPlansUiHandler
) {
    // Calling this directly skips impression tracking, which only the Loaded branch of
    // FloorPlansUI triggers.
    BPFloorPlansUI(state, sendRentalInquiryState, uiHandler)
}

@Composable
private fun BPAdditionalFloorPlanContactOptions(
    phone: String,
    onButtonClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only an empty string selects the message-only layout. A phone made of spaces still counts as
    // present and shows a call button.
    val containsPhone = phone.isNotEmpty()
    Column(
        modifier = modifier.padding(horizontal = spacing300)
    ) {
        Text(
            text = stringResource(id = R.string.rental_contact_have_a_question_about_floor_plans),
            style = rdpAmenitiesHeader
        )

        Spacer(modifier = Modifier.height(spacing500))

        if (containsPhone.not()) {
            // With no phone, a single message button fills the width.
            BPSecondaryButton(
                text = stringResource(R.string.rental_contact_message),
                onClick = onButtonClick,
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(vertical = spacing300)
                    .requiredHeight(minIconTouchTargetSize)
                    .fillMaxWidth(),
                buttonTextStyle = rdpCtaMessageButtonTextStyle
            )
        } else {
            // With a phone, the two buttons keep a fixed width of 156dp each. The weighted spacer
            // takes the remaining width and pushes them to opposite edges.
            Row(verticalAlignment = Alignment.CenterVertically) {
                BPSecondaryOutlineButton(
                    text = stringResource(R.string.rental_contact_call),
                    onClick = { onPhoneClick(phone) },
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .padding(vertical = spacing300)
                        .requiredHeight(minIconTouchTargetSize)
                        .width(156.dp),
                    buttonTextStyle = rdpCtaCallButtonTextStyle
                )
                Spacer(modifier = Modifier.weight(1f))
                BPSecondaryButton(
                    text = stringResource(R.string.rental_contact_message),
                    onClick = onButtonClick,
                    modifier = Modifier
                        .padding(vertical = spacing300)
                        .requiredHeight(minIconTouchTargetSize)
                        .width(156.dp),
                    buttonTextStyle = rdpCtaMessageButtonTextStyle
                )
            }
        }
    }
}

@Composable
fun BPFloorPlansUI(
    state: FloorPlansState.Loaded,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: FloorPlansUiHandler
) {
    Column {
        BPFloorPlanHeaderUI()

        // The dropdown state is passed separately from the whole Loaded state. Image clicks and
        // dropdown picks go to the handler through method references.
        FloorPlanTabScreen(
            currentState = state.dropdownState,
            floorPlansState = state,
            onImageClick = uiHandler::onFloorPlanImageClicked,
            setDropdownState = uiHandler::onDropdownItemSelected
        )

        Divider()

        // When showRentalInquiryButtons is false, both the contact options and their trailing
        // divider are left out.
        if (sendRentalInquiryState.showRentalInquiryButtons) {
            BPAdditionalFloorPlanContactOptions(
                phone = sendRentalInquiryState.phone,
                onButtonClick = uiHandler::onSendAMessageClick,
                onPhoneClick = uiHandler::onPhoneNumberClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = largeVerticalPadding
                    )
            )

            Divider()
        }

        // The bottom spacer is always drawn, whether or not the contact options are shown.
        Spacer(modifier = Modifier.height(spacing1200))
    }
}

@Composable
fun BPFloorPlanHeaderUI(modifier: Modifier = Modifier) {
    // The header is padded at the start, top and end but not the bottom, so the tab screen follows
    // right under the title.
    Row(
        modifier = modifier
            .padding(start = spacing500, top = spacing700, end = spacing500)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.bp_floor_plans),
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            style = bpFontHeadlineSmall
        )
    }
}
