/*
 * Renders the call-to-action row for a builder listing footer, narrowing a footer view model's
 * state down to a filled builder state. Three overloads chain: the view-model form reads its
 * uiState, the uiState form keeps only loaded builder data in a Filled state, and the state form
 * lays out the buttons. The row has an optional secondary icon button and a primary text button
 * that takes the remaining width. Clicks and once-per-composition impressions go to an
 * LdpBuilderFooterUiHandler. Previews render each Filled variant with fixed sample data.
 */
package com.garraro.android.core.feature.ldp.builderFooter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase
import com.garraro.android.core.feature.ldp.builderFooter.viewModels.LdpBuilderFooterUiHandler
import com.garraro.android.core.feature.ldp.builderFooter.viewModels.trivialLdpBuilderFooterUiHandler
import com.garraro.android.core.feature.ldp.footer.viewModels.LdpFooterViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineIconButton
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun BuilderFooterCta(
    modifier: Modifier = Modifier,
    viewModel: LdpFooterViewModel,
) {
    // Reads the view model's current uiState and passes the same view model along, so its
    // builderViewModel can receive the callbacks.
    BuilderFooterCta(modifier, viewModel.uiState, viewModel)
}

/**
 * Renders nothing unless uiState is DataLoaded, its data is State.Builder and the inner state is
 * Filled. Loading, error, non-builder or unfilled states give an empty composition, and the safe
 * casts mean a type mismatch does not throw.
 */
@Composable
fun BuilderFooterCta(
    modifier: Modifier = Modifier,
    uiState: UiState<LdpFooterViewModel.State>,
    viewModel: LdpFooterViewModel,
) {
    ((uiState as? UiState.DataLoaded<LdpFooterViewModel.State>)?.data as? LdpFooterViewModel.State.Builder)?.let {
        val footerState = it.state
        if (footerState is LdpBuilderFooterUseCase.State.Filled) {
            // The builder view model acts as the LdpBuilderFooterUiHandler for click and
            // impression callbacks.
            BuilderFooterCta(modifier, footerState, viewModel.builderViewModel)
        }
    }
}

/**
 * Buttons are top-aligned with spacing300 between them. The secondary button, when present, is
 * emitted first, so it sits at the row's start.
 */
@Composable
fun BuilderFooterCta(
    modifier: Modifier = Modifier,
    state: LdpBuilderFooterUseCase.State.Filled,
    uiHandler: LdpBuilderFooterUiHandler
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(spacing300)
    ) {
        state.secondaryButtonState?.let { buttonState ->
            SecondaryButton(
                onClick = uiHandler::onSecondaryClick,
                buttonState = buttonState
            )
            // Keyed on Unit, this fires once when the secondary button enters composition, not on
            // every recomposition. If secondaryButtonState turns null and then back, the effect
            // leaves and re-enters, so the impression is reported again.
            LaunchedEffect(Unit) {
                uiHandler.onSecondaryImpression()
            }
        }
        // weight(1f) gives the primary button all the width left after the fixed-size secondary
        // button, or the whole row when there is none.
        PrimaryButton(
            text = state.primaryButtonText,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            onClick = uiHandler::onPrimaryClick
        )
        // Reports the primary impression once for as long as this row stays in composition.
        LaunchedEffect(Unit) {
            uiHandler.onPrimaryImpression()
        }
    }
}

@Composable
private fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Height size1300 matches the size given to the secondary button, so both line up. The text
    // style is the standard button style with only fontSize replaced.
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = modifier.height(size1300),
        style = bpButtonTextStyle().copy(fontSize = fontSize300)
    )
}

@Composable
private fun SecondaryButton(
    onClick: () -> Unit,
    buttonState: LdpBuilderFooterUseCase.SecondaryButtonState
) {
    // Icon and its accessibility description come straight from the state, drawn at size1300 to
    // match the primary button's height.
    BPSecondaryOutlineIconButton(
        onClick = onClick,
        size = size1300,
        iconResId = buttonState.iconResId,
        iconContentDescription = buttonState.iconContentDescription
    )
}

@Composable
private fun Sample(state: LdpBuilderFooterUseCase.State.Filled) {
    // Previews pass trivialLdpBuilderFooterUiHandler instead of a view model and call the
    // state-based overload directly.
    val uiHandler = trivialLdpBuilderFooterUiHandler

    RedfinTheme {
        BuilderFooterCta(
            state = state,
            uiHandler = uiHandler
        )
    }
}

@Preview
@Composable
private fun SamplePhoneAaqTour() = Sample(samplePhoneAaqTour)

@Preview
@Composable
private fun SampleAaqTour() = Sample(sampleAaqTour)

@Preview
@Composable
private fun SamplePhoneAaq() = Sample(samplePhoneAaq)

@Preview
@Composable
private fun SamplePhoneTour() = Sample(samplePhoneTour)

@Preview
@Composable
private fun SamplePhone() = Sample(samplePhone)

@Preview
@Composable
private fun SampleTour() = Sample(sampleTour)

@Preview
@Composable
private fun SampleAaq() = Sample(sampleAaq)

/**
 * Shared preview fixtures: every sample uses the same listing id, and the phone variants use the
 * same number.
 */
private const val listingId = 1234L
private const val phoneNumber = "(555) 123-4567"
private const val callBuilderText = "Call builder"
private const val requestTourText = "Request tour"
private const val contactBuilderText = "Contact builder"
private val phoneIcon = R.drawable.bp_phone
private const val phoneIconContentDesc = "Call builder"
private val aaqIcon = R.drawable.bp_ask_question
private const val aaqIconContentDesc = "Ask a question"
/**
 * These two secondary button states are reused across samples: the phone icon for PhoneAaq, and
 * the ask-question icon for both AaqTour variants.
 */
private val aaqButtonState = LdpBuilderFooterUseCase.SecondaryButtonState(
    iconResId = aaqIcon,
    iconContentDescription = aaqIconContentDesc
)
private val phoneButtonState = LdpBuilderFooterUseCase.SecondaryButtonState(
    iconResId = phoneIcon,
    iconContentDescription = phoneIconContentDesc
)

private val sampleAaq = LdpBuilderFooterUseCase.State.Filled.Aaq(
    primaryButtonText = contactBuilderText,
    listingId = listingId
)
private val sampleTour = LdpBuilderFooterUseCase.State.Filled.Tour(
    primaryButtonText = requestTourText,
    listingId = listingId
)
private val samplePhone = LdpBuilderFooterUseCase.State.Filled.Phone(
    primaryButtonText = callBuilderText,
    listingId = listingId,
    phoneNumber = phoneNumber
)
private val samplePhoneTour = LdpBuilderFooterUseCase.State.Filled.PhoneTour(
    primaryButtonText = requestTourText,
    listingId = listingId,
    phoneNumber = phoneNumber
)
/**
 * Only the combined variants below pass secondaryButtonState explicitly; the other samples use
 * whatever their constructors provide.
 */
private val samplePhoneAaq = LdpBuilderFooterUseCase.State.Filled.PhoneAaq(
    primaryButtonText = contactBuilderText,
    secondaryButtonState = phoneButtonState,
    listingId = listingId,
    phoneNumber = phoneNumber
)
private val sampleAaqTour = LdpBuilderFooterUseCase.State.Filled.AaqTour(
    primaryButtonText = requestTourText,
    secondaryButtonState = aaqButtonState,
    listingId = listingId
)
private val samplePhoneAaqTour = LdpBuilderFooterUseCase.State.Filled.PhoneAaqTour(
    primaryButtonText = requestTourText,
    secondaryButtonState = aaqButtonState,
    listingId = listingId,
    phoneNumber = phoneNumber
)
