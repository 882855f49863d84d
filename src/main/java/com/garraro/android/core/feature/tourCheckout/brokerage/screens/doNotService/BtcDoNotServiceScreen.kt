/*
 * Renders the brokerage tour-checkout screen shown to a user who cannot be served, driven by a
 * state flow from the view model. The entry composable collects that state and passes it to a
 * dispatcher. For Loading the dispatcher draws nothing. For the standard state it draws a
 * scrolling column with the header and a close button. For the mortgage entrypoint state it draws
 * a lazy list that adds a prequalification card and a disclaimer. Every click goes through one
 * UiHandler, which the view model fills here and a trivial handler fills in the preview.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.compose.mortgage.RocketDisclaimerDialog
import com.garraro.android.core.compose.RocketLargeDisclaimer
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel.State
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel.State.Loading
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel.State.StandardState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel.State.WithMortgageEntrypointState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel.UiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel.UiHandler.Companion.trivial
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.MultilineTextWithTrailingInfoIcon

import kotlin.Pair

@Composable
fun BtcDoNotServiceScreen(
    supportPhoneNumber: String,
    viewModel: BtcDoNotServiceViewModel
) {
    // collectAsState subscribes to the view model's state flow, and the delegate re-reads its
    // latest value, so each emission recomposes the screen with the new State.
    val screenState by viewModel.state.collectAsState()

    // The view model is passed as the UiHandler, so every button, link and dialog callback below
    // lands on it directly.
    BtcDoNotServiceContent(screenState, supportPhoneNumber, viewModel)
}

@Composable
private fun BtcDoNotServiceContent(
    screenState: State,
    supportPhoneNumber: String,
    viewModelUiHandler: UiHandler
) {
    // Each branch picks a whole layout, so switching state replaces the screen rather than
    // patching it; while Loading the screen stays blank.
    when (screenState) {
        Loading -> { /* nop */
        }
        is StandardState -> {
            BtcDoNotServiceStandard(supportPhoneNumber, viewModelUiHandler)
        }
        is WithMortgageEntrypointState -> {
            BtcDoNotServiceContentWithMortgageEntrypoint(
                screenState,
                supportPhoneNumber,
                viewModelUiHandler
            )
        }
    }
}

@Composable
private fun BtcDoNotServiceStandard(supportPhoneNumber: String, viewModelUiHandler: UiHandler) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()) // Makes the entire column scrollable vertically
            .padding(spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No icon is passed here, so the header falls back to its default agent icon.
        BtcDoNotServiceHeader(supportPhoneNumber = supportPhoneNumber, uiHandler = viewModelUiHandler)
        Spacer(modifier = Modifier.weight(1f)) // pushes the button to the bottom of the screen

        // This button is the only exit this layout offers, and it goes through the handler's close
        // callback.
        BPSecondaryOutlineButton(
            stringResource(R.string.close),
            viewModelUiHandler::onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = size1300)
        )
    }
}

@Composable
private fun BtcDoNotServiceContentWithMortgageEntrypoint(
    screenState: WithMortgageEntrypointState,
    supportPhoneNumber: String,
    viewModelUiHandler: UiHandler
) {
    val showMortgageAssociatedDialog = screenState.showMortgageAssociatedDialog
    // The dialog is composed only while the state flag is true, so it goes away only when a new
    // state arrives with the flag cleared.
    if (showMortgageAssociatedDialog) {
        RocketDisclaimerDialog(viewModelUiHandler)
    }

    // Only horizontal padding is applied; vertical rhythm comes from the divider items, each of
    // which pads above and below.
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = spacing500)) {
        item { BtcDividerSpacer() }

        item {
            // Passes the uikit agent drawable explicitly, overriding the header's default icon for
            // this layout.
            BtcDoNotServiceHeader(
                com.garraro.android.uikit.R.drawable.bp_redfin_agent,
                supportPhoneNumber,
                viewModelUiHandler
            )
        }

        // The prequalification card sits between the header and the disclaimer, and each of its
        // actions reports back through the same handler.
        item { BtcDoNotServiceMortgageEntrypoint(viewModelUiHandler) }

        // rocket disclaimer
        item { BtcDividerSpacer() }
        item { RocketLargeDisclaimer(viewModelUiHandler) }
        item { BtcDividerSpacer() }
    }
}

/**
 * A thin full-width rule with equal space above and below, separating the sections of the list.
 */
@Composable
private fun BtcDividerSpacer() {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = spacing500),
        color = colorTheme.colorBorderDivider
    )
}

/**
 * Emits its children without its own layout container, so how they stack depends on the caller's
 * scope: the Column in the standard layout, or a single list item in the mortgage layout.
 */
@Composable
internal fun BtcDoNotServiceHeader(
    @DrawableRes iconRes: Int = R.drawable.ic_bp_agent,
    supportPhoneNumber: String,
    uiHandler: UiHandler
) {
    Image(
        painterResource(iconRes),
        contentDescription = ""
    )

    TcTitle(
        modifier = Modifier.padding(top = spacing900),
        stringResId = R.string.qualification_stage_sorry_header
    )

    Text(
        modifier = Modifier.padding(top = spacing500),
        text = stringResource(R.string.btc_we_cant_serve_you),
        style = bpFontBodyBase()
    )

    // The phone number is formatted into the message, and the same string is then listed as the
    // clickable span, so the link is found by matching that exact text inside the message.
    val message = stringResource(R.string.btc_still_have_question, supportPhoneNumber)
    BPHyperlinkText(
        modifier = Modifier.padding(top = spacing900, bottom = spacing700),
        fullText = message,
        clickableTexts = listOf(supportPhoneNumber),
        style = bpFontBodyBase(),
        clickableStyle = bpFontBodyBaseBoldAction(),
        onClicked = {
            if (it == supportPhoneNumber) {
                // The callback receives the clicked span's text, and only a match with the phone
                // number triggers the handler; any other value is ignored.
                uiHandler.onSupportPhoneClick()
            }
        }
    )
}

@Composable
internal fun BtcDoNotServiceMortgageEntrypoint(uiHandler: UiHandler) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorBackgroundPrimary
        )
    ) {
        Column(
            modifier = Modifier.padding(spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The asterisk icon follows the wrapped heading text, and tapping it reports
                // through onMortgageInfoIconClick instead of navigating here.
                MultilineTextWithTrailingInfoIcon(
                    text = stringResource(R.string.qualification_stage_mortgage_need_financing),
                    style = bpFontHeadlineXS(),
                    iconRes = com.garraro.android.uikit.R.drawable.bp_asterisk,
                    onInfoClick = uiHandler::onMortgageInfoIconClick
                )
            }
            Spacer(modifier = Modifier.height(spacing500))
            val about = stringResource(R.string.qualification_stage_mortgage_takes_about)
            val fiveMinutes = stringResource(R.string.qualification_stage_mortgage_five_minutes)
            // Joins the two resources with one space and styles only the second. For resources A
            // and B the text reads "A B", with B bold in the accent color and A in the row's base
            // style.
            val text = buildAnnotatedString {
                append(about)
                append(" ")
                // toSpanStyle keeps only the character-level parts of the font style, and copy
                // then overrides its color with the accent text color.
                withStyle(style = bpFontBodySmallBoldCompact().toSpanStyle().copy(color = colorTheme.colorTextAccent)) {
                    append(fiveMinutes)
                }
            }
            MortgagePerkItem(text)
            Spacer(modifier = Modifier.height(spacing300))
            // This perk has no emphasized run, so its plain string is wrapped in an
            // AnnotatedString to match MortgagePerkItem's parameter type.
            MortgagePerkItem(
                AnnotatedString(
                    stringResource(R.string.qualification_stage_mortgage_wont_affect_your_credit)
                )
            )
            Spacer(modifier = Modifier.height(spacing500))
            BPSecondaryButton(
                stringResource(R.string.qualification_stage_get_prequalified),
                uiHandler::onGetPrequalifiedClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * One checklist row: a fixed-size checkmark tinted with the positive icon color, a small gap, then
 * the given styled text centered against it.
 */
@Composable
private fun MortgagePerkItem(annotatedText: AnnotatedString) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(size500),
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_checkmark_sm),
            contentDescription = null,
            tint = colorTheme.colorIconPositive
        )
        Spacer(modifier = Modifier.width(spacing300))
        Text(
            text = annotatedText,
            style = bpFontBodySmallCompact()
        )
    }
}

/**
 * Each preview scenario pairs a screen State with a flag that is fed into the theme, so one
 * preview renders every state under both theme settings.
 */
@Suppress("unused") // used in preview only
@Preview
@Composable
private fun BtcDoNotServiceScreenPreview(
    @PreviewParameter(BtcDoNotServiceScreenProvider::class) scenario: Pair<State, Boolean>
) {
    // The Boolean goes only to BPRedfinTheme. The State alone decides whether the mortgage layout
    // appears.
    val (loaderState, isRocketMortgageEnabled) = scenario

    BPRedfinTheme(isRocketMortgageEnabled) {
        Box(
            modifier = Modifier
                .background(colorTheme.colorBackgroundSubtle),
            contentAlignment = Alignment.TopStart
        ) {
            // Calls the content composable directly, bypassing the view model, so any State can be
            // shown without collecting a flow.
            BtcDoNotServiceContent(
                screenState = loaderState,
                supportPhoneNumber = "(123) 456-7890",
                viewModelUiHandler = trivial
            )
        }
    }
}
