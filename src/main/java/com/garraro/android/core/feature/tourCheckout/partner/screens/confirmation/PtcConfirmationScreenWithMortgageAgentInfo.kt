/*
 * Compose UI for a tour confirmation screen that adds mortgage agent details. The public
 * composable stacks its content in a LazyColumn: a confirmation paragraph with a tappable agent
 * link, a card with a title, info text, a pre-qualify button and a tappable phone line, then a
 * close button and a disclaimer. Every user action goes to the one uiHandler passed in, which also
 * feeds both disclaimer composables. Tappable parts are marked with string annotations tagged by
 * the private constants, and the click lambdas check the tapped offset against those tags, so a
 * tap anywhere else is ignored.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.compose.RocketLargeDisclaimer
import com.garraro.android.core.feature.tourCheckout.base.compose.RocketAssociatedBusinessDisclaimerDialog
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.MultilineTextWithTrailingInfoIcon

/**
 * Each tag is used both when pushing an annotation and when querying it in a click handler, so the
 * two uses must stay identical.
 */
private const val AGENT_STRING_TAG = "AGENT"
private const val PHONE_STRING_TAG = "PHONE"

@Composable
fun PtcConfirmationScreenWithMortgageAgentInfo(
    selectedDate: String?,
    phoneNumber: String,
    showBusinessDisclaimer: Boolean,
    uiHandler: PtcConfirmationScreenWithMortgageAgentInfoUiHandler,
) {
    // The dialog shows only while the caller passes true, so closing it means the caller's state
    // must flip this flag.
    if (showBusinessDisclaimer) {
        RocketAssociatedBusinessDisclaimerDialog(
            uiHandler = uiHandler,
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        item {
            Spacer(Modifier.height(spacingLarge))
        }
        // The paragraph and its trailing spacer share one item, so they always scroll together.
        item {
            PartnerAgentAnnotatedText(
                selectedDate = selectedDate,
                onClick = uiHandler::onLearnMoreClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingMedium),
            )

            Spacer(Modifier.height(spacingXLarge))
        }
        item {
            // Inside a lazy item the height is unbounded, so fillMaxSize here fills only the
            // width.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = colorTheme.colorSurfacePrimary,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(spacingLarge),
                ) {
                    Text(
                        text = stringResource(R.string.ptc_tour_confirmation_mortgage_agent_info_title),
                        style = bpFontHeadlineSmall(),
                    )
                    Spacer(Modifier.height(spacingXSmall))
                    MultilineTextWithTrailingInfoIcon(
                        text = stringResource(R.string.tc_tour_confirmation_mortgage_agent_info_text),
                        onInfoClick = uiHandler::onInfoIconClick,
                    )
                    Spacer(Modifier.height(spacingMedium))
                    BPSecondaryButton(
                        text = stringResource(R.string.ldp_listing_info_get_prequalified),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = uiHandler::onGetPreQualifiedClick,
                    )

                    // onPhoneNumberClick takes no argument, so the handler must already know which
                    // number to dial.
                    MortgageAgentQuestionsSection(
                        phoneNumber = phoneNumber,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = uiHandler::onPhoneNumberClick,
                    )
                }
            }
        }
        item {
            BPSecondaryOutlineButton(
                text = stringResource(R.string.close),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacingMedium,
                        top = spacingXLarge,
                        end = spacingMedium,
                        bottom = spacingMedium,
                    ),
                onClick = uiHandler::onCloseButtonClick,
            )
        }
        item {
            RocketLargeDisclaimer(
                uiHandler = uiHandler,
                modifier = Modifier.padding(spacingMedium),
            )
        }
    }
}

@Composable
private fun PartnerAgentAnnotatedText(
    selectedDate: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val linkColor = colorTheme.colorTextLink
    // A null selectedDate drops the first part and its space. With "Monday, January 1" the date is
    // formatted into part 1. Bold covers parts 2 to 4, link colour covers only part 3 and its
    // trailing space, and part 5 stays plain.
    val annotatedString = buildAnnotatedString {
        if (selectedDate != null) {
            append(stringResource(R.string.ptc_tour_confirmation_text_with_mortgage_agent_info_part_1, selectedDate))
            append(" ")
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.ptc_tour_confirmation_text_with_mortgage_agent_info_part_2))
            append(" ")
            // Tagged so a tap on the agent link can be detected in onClick
            pushStringAnnotation(tag = AGENT_STRING_TAG, annotation = AGENT_STRING_TAG)
            withStyle(SpanStyle(color = linkColor)) {
                append(stringResource(R.string.ptc_tour_confirmation_text_with_mortgage_agent_info_part_3))
                append(" ")
            }
            // This pop closes the annotation and not the bold style. The inner withStyle already
            // popped its own colour span, so moving this call would change which text counts as
            // the link.
            pop()
            append(stringResource(R.string.ptc_tour_confirmation_text_with_mortgage_agent_info_part_4))
        }
        // Part 5 follows part 4 directly with no space, so any spacing has to come from the string
        // resources.
        append(stringResource(R.string.ptc_tour_confirmation_text_with_mortgage_agent_info_part_5))
    }
    // The offset is the character index under the tap. Querying the range offset..offset returns
    // the annotations covering that character. A tap on part 2 gets an empty list and calls
    // nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = bpFontBodyBase(),
        onClick = { offset ->
            if (annotatedString.getStringAnnotations(AGENT_STRING_TAG, offset, offset).firstOrNull() != null) {
                onClick()
            }
        },
    )
}

@Composable
private fun MortgageAgentQuestionsSection(
    phoneNumber: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The result reads: bold part 1, a space, body part 2, a space, the action-styled number, then
    // a full stop. With "123-456-7890" the annotation covers exactly those 12 characters, so the
    // full stop is not tappable.
    val annotatedString = buildAnnotatedString {
        withStyle(bpFontBodyBaseBold().toSpanStyle()) {
            append(stringResource(R.string.ptc_tour_confirmation_mortgage_agent_questions_part_1))
        }
        append(" ")
        withStyle(bpFontBodyBase().toSpanStyle()) {
            append(stringResource(R.string.ptc_tour_confirmation_mortgage_agent_questions_part_2))
        }
        append(" ")
        withStyle(bpFontBodyBaseBoldAction().toSpanStyle()) {
            // Tagged so a tap on the phone number can be detected in onClick
            pushStringAnnotation(tag = PHONE_STRING_TAG, annotation = phoneNumber)
            append(phoneNumber)
            pop()
        }
        append(".")
    }
    // No base style is passed, so the text outside the three styled spans uses ClickableText's
    // default style. The top padding is added after the caller's modifier.
    ClickableText(
        text = annotatedString,
        modifier = modifier.padding(top = spacingMedium),
        onClick = { offset ->
            if (annotatedString.getStringAnnotations(PHONE_STRING_TAG, offset, offset).firstOrNull() != null) {
                onClick()
            }
        },
    )
}

/**
 * The preview uses fixed sample values with the disclaimer dialog turned off.
 */
@Preview
@Composable
private fun PtcConfirmationScreenWithMortgageAgentInfoPreview() {
    PtcConfirmationScreenWithMortgageAgentInfo(
        selectedDate = "Monday, January 1",
        phoneNumber = "123-456-7890",
        showBusinessDisclaimer = false,
        uiHandler = PtcConfirmationScreenWithMortgageAgentInfoUiHandler.trivial,
    )
}
