/*
 * Builds the confirmation page shown after a seller consultation request, as a Compose screen
 * backed by PartnerSellerConsultationFlowConfirmationViewModel. The screen entry point reports the
 * presentation once, collects the view model's uiState and hands both the state and the view
 * model, as ConfirmationViewInteractions, to a stateless page. The page lays out a fixed sequence
 * of sections in a LazyColumn. These are a header, explanatory text, a three-stage progress
 * indicator, the home address, dashboard and done buttons, and expandable FAQs. Button and FAQ
 * taps flow back through the interactions interface, while the only local state is each FAQ's
 * expanded flag.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel
import com.garraro.android.uikit.R.drawable
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.ExpandableSection
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PartnerSellerConsultationFlowConfirmationScreen(
    viewModel: PartnerSellerConsultationFlowConfirmationViewModel,
) {
    // Keyed on the view model, so onViewPresented runs once when the screen enters composition and
    // again only if a different view model instance is passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onViewPresented()
    }
    // Each new uiState value triggers a recomposition of the page below with the latest state.
    val uiState by viewModel.uiState.collectAsState()
    // The view model is passed as the interactions, so it must implement
    // ConfirmationViewInteractions.
    PartnerSellerConsultationFlowConfirmationPage(uiState, viewModel)
}

/**
 * Stateless: it takes state and callbacks separately so the preview can render it with a default
 * UiState and an interactions object that overrides nothing.
 */
@Composable
fun PartnerSellerConsultationFlowConfirmationPage(
    state: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
    viewInteractions: ConfirmationViewInteractions,
) {
    // The scaffold padding is applied before fillMaxSize and background, so the background and
    // content start below the top bar rather than under it.
    Scaffold(
        topBar = {
            TopBar(viewInteractions::onCloseTapped)
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(colorTheme.colorBackgroundPrimary),
                contentAlignment = Alignment.TopStart,
            ) {
                Content(state, viewInteractions)
            }
        },
    )
}

@Composable
private fun Content(
    state: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
    interactions: ConfirmationViewInteractions,
) {
    // Items appear in this fixed order; consecutive SpacerSection items stack, so a doubled spacer
    // gives a gap of two spacing700 heights.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing500),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { ImageSection() }
        item { HeaderSection(state) }
        item { SpacerSection() }
        item { ContactButtonSection() }
        item { SchedulingButtonSection() }
        item { SpacerSection() }
        item { ProgressStatus() }
        item { SpacerSection() }
        item { SpacerSection() }
        item { AddressSection(state) }
        item { SpacerSection() }
        item { CallToActionSection(interactions) }
        item { SpacerSection() }
        item { DoneButtonSection(interactions) }
        item { SpacerSection() }
        item { SpacerSection() }
        // The flag only selects which wording the first FAQ question uses; the rest of the FAQ
        // section does not depend on it.
        item { FrequentlyAskedQuestionsSection(interactions, state.isAndroidListingFeeUpdateQ12026BouncerOn) }
    }
}

@Composable
private fun ImageSection() {
    // Decorative image with no content description, sized to twice spacing700.
    Image(
        painter = painterResource(drawable.bp_confirm_filled),
        contentDescription = null,
        modifier = Modifier.size(spacing700 * 2),
    )
}

@Composable
private fun HeaderSection(state: PartnerSellerConsultationFlowConfirmationViewModel.UiState) {
    // A user without a first name gets the title without a name.
    Text(
        text = if (state.userFirstName.isBlank()) {
            stringResource(R.string.seller_consultation_flow_ldp_completed_title)
        } else {
            stringResource(R.string.seller_consultation_flow_ldp_completed_title_with_user, state.userFirstName)
        },
        style = bpFontHeadlineXS(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SpacerSection() {
    Spacer(modifier = Modifier.height(spacing700))
}

/**
 * What happens next: the agent gets in touch.
 */
@Composable
private fun ContactButtonSection() {
    Text(
        text = stringResource(R.string.seller_consultation_flow_ldp_assigned_agent_subtitle),
        style = bpFontBodyBase(),
        textAlign = TextAlign.Center,
    )
}

/**
 * The consultation has been requested; the agent schedules it.
 */
@Composable
private fun SchedulingButtonSection() {
    Text(
        text = stringResource(R.string.seller_consultation_flow_omdp_subtitle_already_requested),
        style = bpFontBodyBase(),
        textAlign = TextAlign.Center,
    )
}

/**
 * The owner dashboard button with its disclaimer under it.
 */
@Composable
private fun CallToActionSection(interactions: ConfirmationViewInteractions) {
    // Start alignment overrides the LazyColumn's centering for this block, so the button and the
    // full-width disclaimer below it read left-aligned.
    Column(horizontalAlignment = Alignment.Start) {
        BPSecondaryOutlineButton(
            text = stringResource(R.string.view_owner_dashboard),
            onClick = interactions::openOwnerDashboard,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(spacing200))
        Text(
            text = stringResource(R.string.seller_consultation_flow_owner_dashboard_cta_disclaimer),
            modifier = Modifier.fillMaxWidth(),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun DoneButtonSection(interactions: ConfirmationViewInteractions) {
    // Done calls the same onCloseTapped handler as the top bar, so both ways out of the screen go
    // through one callback.
    BPPrimaryButton(
        text = stringResource(R.string.done),
        onClick = interactions::onCloseTapped,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Draws three stage markers joined by two dividers, with labels underneath. The first marker is a
 * filled accent circle with a checkmark, the second an accent ring, and the third a
 * secondary-colored ring. The first divider is accent-colored and the second uses the border
 * color. The labels default to the confirmation stage strings but can be replaced by other string
 * resources.
 */
@Composable
fun ProgressStatus(
    @StringRes firstStage: Int = R.string.seller_consultation_flow_confirmation_first_stage,
    @StringRes secondStage: Int = R.string.seller_consultation_flow_confirmation_second_stage,
    @StringRes thirdStage: Int = R.string.seller_consultation_flow_confirmation_third_stage,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once here, during composition, so the drawBehind lambda captures a plain color
        // value.
        val primaryColor = colorTheme.colorIconAccent
        // Custom Progress Bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing700),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(drawable.bp_checkmark_sm),
                contentDescription = null,
                modifier = Modifier
                    .size(spacing600)
                    .drawBehind {
                        // drawBehind comes before padding in the chain, so size here is the full
                        // spacing600 marker and the circle fills it, while the checkmark is drawn
                        // inset by spacing200 on each side.
                        drawCircle(
                            color = primaryColor,
                            radius = size.maxDimension / 2
                        )
                    }
                    .padding(spacing200),
                tint = colorTheme.colorUiStaticLight
            )

            // Divider
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 2.dp,
                color = colorTheme.colorIconAccent
            )

            // An empty box with a circular border of spacing100 width renders as a hollow ring the
            // same size as the first marker.
            Box(
                modifier = Modifier
                    .size(spacing600)
                    .border(
                        spacing100,
                        colorTheme.colorIconAccent,
                        CircleShape
                    ),
            )

            // Divider
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 2.dp,
                color = colorTheme.colorBorderPrimary
            )

            Box(
                modifier = Modifier
                    .size(spacing600)
                    .border(
                        spacing100,
                        colorTheme.colorIconSecondary,
                        CircleShape
                    ),
            )
        }

        Spacer(modifier = Modifier.height(spacing500))

        // Each label gets an equal third of the width; the first is pinned to the start, the
        // middle centered and the last to the end, so the outer labels sit toward the outer
        // markers.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The first label is bold, matching the checked first marker; textAlign Center
                // affects only how wrapped lines align within the label's own width.
                Text(
                    text = stringResource(firstStage),
                    textAlign = TextAlign.Center,
                    style = bpFontBodySmallBoldCompact(),
                )
            }
            Text(
                text = stringResource(secondStage),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = bpFontBodySmall(),
            )
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                Text(
                    text = stringResource(thirdStage),
                    textAlign = TextAlign.Center,
                    style = bpFontBodySmall(),
                )
            }
        }
    }
}

@Composable
fun AddressSection(
    state: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = stringResource(R.string.mssc_address_title), style = bpFontBodyBaseBold())
        // The address is shown exactly as held in state; an empty homeAddress leaves the title
        // with an empty line under it.
        Text(text = state.homeAddress, style = bpFontBodyBase())
    }
}

@Composable
fun FrequentlyAskedQuestionsSection(
    interactions: ConfirmationViewInteractions,
    useNewFaq: Boolean,
) {
    // Three questions separated by dividers; each ExpandableQuestion keeps its own expanded flag,
    // so opening one does not close the others.
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.frequently_asked_questions),
            style = bpFontHeadlineXS(),
        )
        ExpandableQuestion(
            question = stringResource(
                if (useNewFaq) {
                    R.string.seller_consultation_flow_first_faq
                } else {
                    R.string.seller_consultation_flow_first_faq_legacy
                },
            ),
            answer = stringResource(R.string.seller_consultation_flow_first_faq_answer),
            onClick = interactions::onFirstFaqTapped,
        )
        HorizontalDivider(color = colorTheme.colorBorderDivider)
        ExpandableQuestion(
            question = stringResource(R.string.seller_consultation_flow_second_faq),
            answer = stringResource(R.string.seller_consultation_flow_second_faq_answer),
            onClick = interactions::onSecondFaqTapped,
        )
        HorizontalDivider(color = colorTheme.colorBorderDivider)
        ExpandableQuestion(
            question = stringResource(R.string.seller_consultation_flow_third_faq),
            answer = stringResource(R.string.seller_consultation_flow_third_faq_answer),
            onClick = interactions::onThirdFaqTapped,
        )
    }
}

@Composable
private fun ExpandableQuestion(
    question: String,
    answer: String,
    onClick: () -> Unit,
) {
    // Plain remember, not rememberSaveable, so the flag survives recomposition but resets to
    // collapsed when this LazyColumn item is scrolled out and disposed or the configuration
    // changes.
    val isExpanded = remember { mutableStateOf(false) }
    // Flips the expanded state and reports the tap only when the question opens.
    val toggle: (Boolean) -> Unit = remember(onClick) {
        {
            isExpanded.value = !isExpanded.value
            if (isExpanded.value) {
                onClick()
            }
        }
    }
    // The section is driven by isExpanded, so its open state always reflects this composable's
    // flag after each toggle.
    ExpandableSection(
        heading = {
            Text(
                text = question,
                style = bpFontBodyBase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = spacing500),
            )
        },
        body = {
            Text(
                text = answer,
                modifier = Modifier.padding(vertical = spacing500),
                style = bpFontBodyBase(),
            )
        },
        onToggle = toggle,
        "",
        isExpanded = isExpanded.value,
    )
}

/**
 * DarkModeProvider supplies the darkMode values, so the page renders once per value. UiState()
 * relies on every UiState property having a default, and the empty object relies on every
 * interaction method having a default body.
 */
@Composable
@Preview
fun PartnerSellerConsultationFlowConfirmationPagePreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        PartnerSellerConsultationFlowConfirmationPage(
            PartnerSellerConsultationFlowConfirmationViewModel.UiState(),
            object : ConfirmationViewInteractions {},
        )
    }
}
