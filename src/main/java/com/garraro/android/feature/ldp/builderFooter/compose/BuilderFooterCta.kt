/*
 * Draws the builder variant of the listing footer: a row with an optional icon button on the left
 * and a wide primary button. The three BuilderFooterCta overloads form a chain. The first reads
 * the view model's UI state. The second draws only when that state is loaded builder data whose
 * inner state is Filled, and passes the builder view model on as the handler. The third lays out
 * the buttons and sends clicks and impressions to that handler. The previews at the end draw each
 * Filled variant with a do-nothing handler, so no view model is needed.
 */
package com.garraro.android.feature.ldp.builderFooter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterUiHandler
import com.garraro.android.feature.ldp.builderFooter.viewModels.trivialLdpBuilderFooterUiHandler
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterViewModel
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineIconButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState

private const val listingId = 1234L

@Composable
fun BuilderFooterCta(modifier: Modifier = Modifier, viewModel: LdpFooterViewModel) {
    // Passes the view model along with its state, because the next overload needs it to reach
    // builderViewModel for click and impression callbacks.
    BuilderFooterCta(modifier, viewModel.uiState, viewModel)
}

@Composable
fun BuilderFooterCta(modifier: Modifier = Modifier, uiState: UiState<LdpFooterViewModel.State>, viewModel: LdpFooterViewModel) {
    // The safe cast gives null for any state other than DataLoaded, so loading and error states
    // reach the else branch and the footer stays empty.
    when (val data = (uiState as? UiState.DataLoaded)?.data) {
        is LdpFooterViewModel.State.Builder -> {
            // Only Filled builder states draw buttons; any other builder state leaves the footer
            // blank.
            when (val s = data.state) {
                is LdpBuilderFooterUseCase.State.Filled -> BuilderFooterCta(
                    modifier,
                    s,
                    viewModel.builderViewModel as LdpBuilderFooterUiHandler,
                )

                else -> {}
            }
        }
        else -> {}
    }
}

@Composable
fun BuilderFooterCta(
    modifier: Modifier = Modifier,
    state: LdpBuilderFooterUseCase.State.Filled,
    uiHandler: LdpBuilderFooterUiHandler
) {
    // Top alignment lines up the two buttons' top edges, and spacing300 sets the gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing300),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // With no secondary state, the row holds only the primary button, which then spans the
        // full width.
        state.secondaryButtonState?.let {
            SecondaryButton(uiHandler::onSecondaryClick, it)
            // LaunchedEffect keyed on Unit runs once each time this branch enters composition, so
            // recompositions do not repeat the impression. If the secondary button disappears and
            // later returns, the impression fires again.
            LaunchedEffect(Unit) { uiHandler.onSecondaryImpression() }
        }
        // weight(1f) gives the primary button all the width left after the fixed-size icon button.
        PrimaryButton(
            text = state.primaryButtonText,
            onClick = uiHandler::onPrimaryClick,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        )
        // This effect is also keyed on Unit, so a new primaryButtonText while the row stays shown
        // does not report a second impression.
        LaunchedEffect(Unit) { uiHandler.onPrimaryImpression() }
    }
}

@Composable
private fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Height size1300 matches the size passed to the secondary button, so both buttons share one
    // height.
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = modifier.height(size1300),
        textStyle = bpButtonTextStyle.copy(fontSize = fontSize300),
    )
}

@Composable
private fun SecondaryButton(
    onClick: () -> Unit,
    state: LdpBuilderFooterUseCase.SecondaryButtonState,
) {
    // The icon and its accessibility text both come from the state, so each footer variant picks
    // its own secondary action.
    BPSecondaryOutlineIconButton(
        onClick = onClick,
        size = size1300,
        iconResId = state.iconResId,
        iconContentDescription = state.iconContentDescription,
    )
}

// Previews
private const val requestTourText = "Request tour"
private const val callBuilderText = "Call builder"
private const val contactBuilderText = "Contact builder"
private const val phoneNumber = "(555) 123-4567"
private val aaqIcon = R.drawable.bp_ask_question
private val phoneIcon = R.drawable.bp_phone
private const val aaqIconContentDesc = "Ask a question"
private const val phoneIconContentDesc = "Call builder"

private val aaqButtonState = LdpBuilderFooterUseCase.SecondaryButtonState(aaqIcon, aaqIconContentDesc)
private val phoneButtonState = LdpBuilderFooterUseCase.SecondaryButtonState(phoneIcon, phoneIconContentDesc)

/**
 * The first three samples pass a secondary button state, and their previews show the icon button.
 * The rest pass only text and ids.
 */
private val samplePhoneAaqTour = LdpBuilderFooterUseCase.State.Filled.PhoneAaqTour(
    requestTourText,
    aaqButtonState,
    listingId,
    phoneNumber,
)
private val sampleAaqTour = LdpBuilderFooterUseCase.State.Filled.AaqTour(
    requestTourText,
    aaqButtonState,
    listingId,
)
private val samplePhoneAaq = LdpBuilderFooterUseCase.State.Filled.PhoneAaq(
    contactBuilderText,
    phoneButtonState,
    listingId,
    phoneNumber,
)
private val samplePhoneTour = LdpBuilderFooterUseCase.State.Filled.PhoneTour(
    requestTourText,
    listingId = listingId,
    phoneNumber = phoneNumber,
)
private val samplePhone = LdpBuilderFooterUseCase.State.Filled.Phone(
    callBuilderText,
    listingId = listingId,
    phoneNumber = phoneNumber,
)
private val sampleTour = LdpBuilderFooterUseCase.State.Filled.Tour(
    requestTourText,
    listingId = listingId,
)
private val sampleAaq = LdpBuilderFooterUseCase.State.Filled.Aaq(
    contactBuilderText,
    listingId = listingId,
)

@Preview
@Composable
private fun SamplePhoneAaqTour() {
    Sample(samplePhoneAaqTour)
}

@Preview
@Composable
private fun SampleAaqTour() {
    Sample(sampleAaqTour)
}

@Preview
@Composable
private fun SamplePhoneAaq() {
    Sample(samplePhoneAaq)
}

@Preview
@Composable
private fun SamplePhoneTour() {
    Sample(samplePhoneTour)
}

@Preview
@Composable
private fun SamplePhone() {
    Sample(samplePhone)
}

@Preview
@Composable
private fun SampleTour() {
    Sample(sampleTour)
}

@Preview
@Composable
private fun SampleAaq() {
    Sample(sampleAaq)
}

/**
 * Wraps each preview in the app theme and uses trivialLdpBuilderFooterUiHandler, so previews
 * render without a view model.
 */
@Composable
private fun Sample(state: LdpBuilderFooterUseCase.State.Filled) = RedfinTheme {
    BuilderFooterCta(
        state = state,
        uiHandler = trivialLdpBuilderFooterUiHandler,
    )
}
