/*
 * Draws the screen shown after a partner tour request is received, once its state has loaded.
 * PtcConfirmationScreen checks the state, reports an impression through the view contract and
 * hands the selected date and two click callbacks to ConfirmationContent. ConfirmationContent
 * stacks the fixed copy, a progress indicator, a reminder box and two agent highlight rows above a
 * button that returns to the tours list. One learn-more callback is shared by the annotated
 * paragraph and by the title of each highlight row, so all three taps reach the same handler.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.compose.ProgressStatus
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.partner.confirmation.PtcConfirmationContract.State
import com.garraro.android.core.feature.tourCheckout.partner.confirmation.PtcConfirmationContract.ViewContract
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBackgroundInset
import com.garraro.android.uikit.blueprint.colorTextAccent
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
fun PtcConfirmationScreen(state: State, uiHandler: ViewContract) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state other than Loaded leaves the outer column empty, so nothing is drawn until the
        // date is known.
        if (state is State.Loaded) {
            // With a Unit key the impression fires once each time this branch enters composition;
            // a new Loaded value during recomposition does not fire it again, but leaving Loaded
            // and returning does.
            LaunchedEffect(Unit) {
                uiHandler.confirmationScreenImpression()
            }
            // Method references keep these lambdas tied to the same handler instance, so the child
            // gets stable callbacks across recompositions.
            ConfirmationContent(
                selectedDate = state.selectedDate,
                learnMoreClick = uiHandler::learnMoreClick,
                onCloseButtonClick = uiHandler::onCloseButtonClick
            )
        }
    }
}

/**
 * Lays out the loaded content in a single scrolling column and forwards taps to the two callbacks
 * without holding any state of its own.
 */
@Composable
private fun ConfirmationContent(
    selectedDate: String,
    learnMoreClick: () -> Unit,
    onCloseButtonClick: () -> Unit
) {
    // The whole page, button included, scrolls as one, so on small screens the close button is
    // reached by scrolling rather than staying fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padded inner column holds all copy; the close button sits outside it and sets its
        // own padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TcTitle(
                title = R.string.ptc_tour_request_received
            )
            Spacer(modifier = Modifier.height(spacing500))
            // The selected date is passed as the format argument of the confirmation string, so
            // its position in the sentence is set by the resource, not here.
            Text(
                text = stringResource(R.string.ptc_tour_confirmation_text, selectedDate),
                style = bpFontBodyBase
            )
            Spacer(modifier = Modifier.height(spacing500))
            // Only the third stage label is chosen here; the other stages are whatever
            // ProgressStatus supplies.
            ProgressStatus(thirdStageText = R.string.seller_consultation_flow_confirmation_third_stage_tour_confirmed)
            Spacer(modifier = Modifier.height(spacing900))
            // The inset background with rounded corners is drawn on the box, and the row inside
            // adds the padding, so the icon and text sit away from the box edges.
            Box(
                modifier = Modifier
                    .background(colorBackgroundInset, RoundedCornerShape(borderRadius100))
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon sits in its own top-aligned column so it stays at the first line
                    // when the message wraps to several lines.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_reminder),
                            contentDescription = "reminder icon"
                        )
                    }
                    Spacer(modifier = Modifier.width(spacing300))
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = stringResource(R.string.ptc_partner_agent_will_reach_out),
                            style = bpFontBodyBase
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(spacing900))
            Text(
                text = stringResource(R.string.ptc_our_partner_agents_here_to_help),
                style = bpFontHeadlineXS
            )
            Spacer(modifier = Modifier.height(spacing500))
            // The plain sentence and the bold accent phrase come from two resources and are joined
            // by LearnMoreAnnotatedText.
            LearnMoreAnnotatedText(
                textResourceId = R.string.ptc_learn_more_text,
                boldTextResourceId = R.string.ptc_redfin_partner_agents,
                learnMoreClick = learnMoreClick
            )
            Spacer(modifier = Modifier.height(spacing500))
            // Both highlight rows take the same learn-more callback as the paragraph above, so
            // tapping either title starts the same action.
            PtcAgentHighlights(
                imageResourceId = com.garraro.android.uikit.R.drawable.bp_comment_like,
                textTitleResourceId = R.string.ptc_highly_recommended,
                textBodyResourceId = R.string.ptc_highly_recommended_text,
                descriptionResourceId = R.string.image_description_comment_like,
                learnMoreClick = learnMoreClick
            )
            Spacer(modifier = Modifier.height(spacing500))
            PtcAgentHighlights(
                imageResourceId = com.garraro.android.uikit.R.drawable.bp_yard_sign,
                textTitleResourceId = R.string.ptc_experienced_agents,
                textBodyResourceId = R.string.ptc_experienced_agents_text,
                descriptionResourceId = R.string.image_description_yard_sign,
                learnMoreClick = learnMoreClick
            )
        }
        // This weighted spacer takes up leftover height between the content and the close button.
        Spacer(modifier = Modifier.weight(1f))
        // The wrapper lambda calls the callback at click time instead of capturing a reference.
        BPSecondaryOutlineButton(
            onClick = { onCloseButtonClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing500, top = spacing700, end = spacing500, bottom = spacing500)
        ) {
            Text(text = stringResource(R.string.back_to_my_tours))
        }
    }
}

/**
 * Builds one Text from two string resources with different spans, and makes the whole text
 * clickable.
 */
@Composable
fun LearnMoreAnnotatedText(
    modifier: Modifier = Modifier,
    textResourceId: Int,
    boldTextResourceId: Int,
    learnMoreClick: () -> Unit
) {
    // The spans are built during composition because stringResource can only be read inside a
    // composable.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorTextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        ) {
            append(stringResource(textResourceId))
            // The separating space is appended inside the first span, so it takes the primary
            // colour and regular weight.
            append(" ")
        }
        // Only colour and weight differ from the first span; both keep the hard-coded 14 sp size
        // rather than a theme font.
        withStyle(
            style = SpanStyle(
                color = colorTextAccent,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700
            )
        ) {
            append(stringResource(boldTextResourceId))
        }
    }
    // The click handler covers the full text, not just the bold span, so a tap anywhere on the
    // paragraph calls learnMoreClick.
    Text(
        text = text,
        modifier = modifier.clickable { learnMoreClick() }
    )
}

/**
 * Shows an image beside a title and body pair, where only the title reacts to taps.
 */
@Composable
fun PtcAgentHighlights(
    imageResourceId: Int,
    textTitleResourceId: Int,
    textBodyResourceId: Int,
    descriptionResourceId: Int,
    modifier: Modifier = Modifier,
    learnMoreClick: () -> Unit
) {
    // The caller's modifier is applied to the row here and again, with a click handler added, to
    // the title below; both call sites pass the default.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The content description comes from its own resource, so screen readers announce it
            // separately from the title.
            Image(
                painter = painterResource(imageResourceId),
                contentDescription = stringResource(descriptionResourceId)
            )
        }
        Spacer(modifier = Modifier.width(spacing500))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Accent colour is layered onto the small bold style with copy, keeping its other
            // settings.
            Text(
                text = stringResource(textTitleResourceId),
                modifier = modifier.clickable { learnMoreClick() },
                style = bpFontBodySmallBold.copy(color = colorTextAccent)
            )
            // The body text has no click handler, so taps on it do nothing.
            Text(
                text = stringResource(textBodyResourceId),
                style = bpFontBodySmall
            )
        }
    }
}

@Preview
@Composable
private fun PtcConfirmationScreenLoadedPreview() {
    // The sample date is passed as display text and goes straight into the formatted string.
    val state = State.Loaded(selectedDate = "Dec 2, 2022")
    BPRedfinTheme {
        PtcConfirmationScreen(state = state, uiHandler = viewContractPreview)
    }
}

/**
 * The no-op contract is created lazily, on first use, and is shared by every preview that uses it;
 * its empty methods mean the preview's impression and taps have no effect.
 */
private val viewContractPreview by lazy {
    object : ViewContract {
        override fun confirmationScreenImpression() {
        }

        override fun learnMoreClick() {
        }

        override fun onCloseButtonClick() {
        }
    }
}
