/*
 * Renders the seller consultation confirmation screen in Compose, split into a screen that binds a
 * view model and a stateless page that only draws what it is given. The screen reports the view
 * once, collects `uiState` and passes both the state and the view model (as
 * `ConfirmationViewInteractions`) to the page. The page puts a scrolling column of sections inside
 * a `Scaffold`. Only the address section reads state. Closing and FAQ expansion go back out
 * through the interactions interface, and each FAQ row keeps its own expanded flag.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorIconAccent
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.ExpandableSection

/**
 * Entry point that ties the view model to the UI. Everything below it takes plain state and an
 * interface, so it can run without a real view model.
 */
@Composable
fun PartnerSellerConsultationFlowConfirmationScreen(
    viewModel: PartnerSellerConsultationFlowConfirmationViewModel,
) {
    // Keyed on the view model, so `onViewPresented` runs when the screen first enters composition
    // and again only if a different view model instance is passed in. Ordinary recompositions do
    // not fire it again.
    LaunchedEffect(viewModel) {
        viewModel.onViewPresented()
    }
    // Reading `collectAsState().value` during composition subscribes this function to the flow, so
    // each new `uiState` emission recomposes the page.
    PartnerSellerConsultationFlowConfirmationPage(
        uiState = viewModel.uiState.collectAsState().value,
        interactions = viewModel,
    )
}


/**
 * Stateless page layout that can be driven by a real view model or a preview stub.
 */
@Composable
private fun PartnerSellerConsultationFlowConfirmationPage(
    uiState: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
    interactions: ConfirmationViewInteractions,
) {
    Scaffold(
        topBar = {
            TopBar(closingAction = { interactions.onCloseTapped() })
        }
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier.padding(scaffoldPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The wrapping Box applies the scaffold's inner padding, which keeps the content from
            // being drawn under the top bar.
            Content(
                uiState = uiState,
                interactions = interactions,
            )
        }
    }
}

@Composable
private fun Content(
    uiState: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
    interactions: ConfirmationViewInteractions,
) {
    // Each section, spacer and divider is its own lazy item, and the order of the `item` calls is
    // the on-screen order. Adding a section means adding its spacing items too. The whole list is
    // inset by `spacing500` on every side.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing500),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { AppLogo() }
        item { AnimationWithText(uiState = uiState) }
        item { VerticalSpacer(size = spacing500) }
        item { ProgressStatus() }
        item { VerticalSpacer(size = spacing500) }
        item { ImportantSection() }
        item { VerticalSpacer(size = spacing700) }
        item { Divider(color = colorBorderDivider) }
        item { VerticalSpacer(size = spacing700) }
        item { AddressSection(uiState = uiState) }
        item {VerticalSpacer(size = spacing700) }
        item { FrequentlyAskedQuestionsSection(interactions = interactions) }
        item { Divider(color = colorBorderDivider) }
        item { VerticalSpacer(size = spacing700) }
        item { NextSteps() }
        item { VerticalSpacer(size = spacing500) }
        item { FullWidthPrimaryButton(interactions = interactions) }
    }
}

/* ProgressStatus */

@Composable
fun ProgressStatus(
    @StringRes firstStageText: Int = R.string.seller_consultation_flow_confirmation_first_stage,
    @StringRes secondStageText: Int = R.string.seller_consultation_flow_confirmation_second_stage,
    @StringRes thirdStageText: Int = R.string.seller_consultation_flow_confirmation_third_stage,
) {
    // Draws a three-stage tracker with a marker row above a label row. The labels default to the
    // flow's stage strings but can be overridden. The first marker is a filled checkmark, the
    // second an accent ring and the third a secondary ring. The connector line changes color after
    // the second marker.
    Column(horizontalAlignment = Alignment.Start) {
        // The weighted dividers take all the width left after the fixed markers, so `SpaceAround`
        // has no spare space to spread. The markers end up at the start, center and end of the
        // padded row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing700),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here. `size` fixes a `spacing600` box, `drawBehind` paints
            // the accent circle across that whole box, and only then does `padding(spacing200)`
            // shrink the checkmark inside it. If `drawBehind` came after `padding`, the circle
            // would shrink as well.
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_checkmark_sm),
                contentDescription = null,
                modifier = Modifier
                    .size(spacing600)
                    .drawBehind { drawCircle(color = colorIconAccent) }
                    .padding(spacing200),
                tint = Color.White,
            )
            // Both connectors have weight 1, so they split the leftover width equally and the
            // middle marker stays centered.
            Divider(
                modifier = Modifier.weight(1f),
                color = colorIconAccent,
                thickness = 2.dp,
            )
            // A Box with no content, so only its border shows: a hollow ring `spacing100` wide.
            Box(
                modifier = Modifier
                    .size(spacing600)
                    .border(width = spacing100, color = colorIconAccent, shape = CircleShape),
            )
            Divider(
                modifier = Modifier.weight(1f),
                color = colorIconSecondary,
                thickness = 2.dp,
            )
            Box(
                modifier = Modifier
                    .size(spacing600)
                    .border(width = spacing100, color = colorIconSecondary, shape = CircleShape),
            )
        }
        Spacer(modifier = Modifier.height(spacing500))
        // Three equal-weight label cells. The first is aligned to the start, the middle is
        // centered and the last is aligned to the end, to line up roughly with the markers above.
        // This row has no `spacing700` horizontal padding, unlike the marker row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted Box places the text at the start of its third. `TextAlign.Center` only
            // centers wrapped lines relative to each other. The bold style pairs this label with
            // the filled first marker.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                Text(
                    text = stringResource(id = firstStageText),
                    textAlign = TextAlign.Center,
                    style = bpFontBodySmallBoldCompact,
                )
            }
            Text(
                text = stringResource(id = secondStageText),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = bpFontBodySmall,
            )
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                Text(
                    text = stringResource(id = thirdStageText),
                    textAlign = TextAlign.Center,
                    style = bpFontBodySmall,
                )
            }
        }
    }
}

@Composable
internal fun AddressSection(uiState: PartnerSellerConsultationFlowConfirmationViewModel.UiState) {
    // Shows `uiState.homeAddress` as given, under a bold title.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.mssc_address_title),
            style = bpFontBodyBaseBold
        )
        Text(
            text = uiState.homeAddress,
            style = bpFontBodyBase
        )
    }
}

@Composable
internal fun FrequentlyAskedQuestionsSection(interactions: ConfirmationViewInteractions) {
    // Three fixed questions, each wired by method reference to its own interactions callback.
    // Dividers go only between questions; the divider after the last one comes from `Content`.
    Column(horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.frequently_asked_questions),
            style = bpFontHeadlineXS
        )


        ExpandableQuestion(
            question = stringResource(id = R.string.seller_consultation_flow_first_faq),
            answer = stringResource(id = R.string.seller_consultation_flow_first_faq_answer),
            onQuestionExpanded = interactions::onFirstFaqTapped
        )

        Divider(color = colorBorderDivider)

        ExpandableQuestion(
            question = stringResource(id = R.string.seller_consultation_flow_second_faq),
            answer = stringResource(id = R.string.seller_consultation_flow_second_faq_answer),
            onQuestionExpanded = interactions::onSecondFaqTapped
        )

        Divider(color = colorBorderDivider)

        ExpandableQuestion(
            question = stringResource(id = R.string.seller_consultation_flow_third_faq),
            answer = stringResource(id = R.string.seller_consultation_flow_third_faq_answer),
            onQuestionExpanded = interactions::onThirdFaqTapped
        )
    }
}

@Composable
private fun ExpandableQuestion(
    question: String,
    answer: String,
    onQuestionExpanded: () -> Unit
) {
    // Plain `remember`, so the flag survives recomposition but not disposal. It resets after a
    // configuration change, or if the FAQ lazy item is scrolled far enough to leave composition.
    var isExpanded by remember { mutableStateOf(false) }
    // `onToggleExpanded` flips the flag first and reports only when the new state is expanded. For
    // example, tapping open, closed and open again calls `onQuestionExpanded` twice.
    ExpandableSection(
        collapsedContent = {
            Text(
                text = question,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = spacing500),
                style = bpFontBodyBase,
            )
        },
        expandedContent = {
            Text(
                text = answer,
                modifier = Modifier
                    .padding(vertical = spacing500),
                style = bpFontBodyBase,
            )
        },
        title = "",
        isExpanded = isExpanded,
        onToggleExpanded = {
            isExpanded = !isExpanded
            if (isExpanded) onQuestionExpanded()
        }
    )
}

@Composable
@Preview
fun PartnerSellerConsultationFlowConfirmationPagePreview() {
    // Fixed sample state plus no-op interactions let the page render in the IDE preview without a
    // view model.
    PartnerSellerConsultationFlowConfirmationPage(
        uiState = PartnerSellerConsultationFlowConfirmationViewModel.UiState(
            homeAddress = "123 Main St, San Francisco, CA 94107",
            userFirstname = "John",
        ),
        interactions = object : ConfirmationViewInteractions {
            // Any abstract method added to `ConfirmationViewInteractions` must also be overridden
            // in this object, or the preview will not compile.
            override fun onViewPresented() {}
            override fun onCloseTapped() {}
            override fun openOwnerDashboard() {}
            override fun onFirstFaqTapped() {}
            override fun onSecondFaqTapped() {}
            override fun onThirdFaqTapped() {}
        })
}
