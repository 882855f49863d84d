/*
 * Renders a listing-page tour section for the LikelyUnavailable state. It shows a title, a
 * subtitle whose link opens an explanatory dialog, a tour button and an ask-a-question button
 * separated by an "OR" divider, and a row holding a start-an-offer action and an optional phone
 * number. The public composable owns the dialog's visibility flag and passes only a setter down to
 * DetailsSection. ButtonsSection and StartAndOfferSection receive the state and
 * TourDatePickerUiHandler and route their clicks straight to handler methods. Two previews render
 * the section with different agent, premier and phone values.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray300
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontBodyBaseBoldSpacious
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.premier.premierColorBackgroundAccent2
import com.garraro.android.viewmodel.home.TourDatePickerUiHandler
import com.garraro.android.viewmodel.home.TourDatePickerViewModel.State.LikelyUnavailable

/**
 * Entry point for the section. The background uses the premier accent colour when state.isPremier
 * is true, otherwise the theme background.
 */
@Composable
fun LdpLikelyUnavailableHomeTourSectionUI(
    state: LikelyUnavailable,
    uiHandler: TourDatePickerUiHandler
) {
    // The flag survives recomposition but is created with remember rather than rememberSaveable,
    // so an open dialog is not restored after the composition is recreated. The dialog starts
    // hidden.
    val showDialog = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.background(
            if (state.isPremier) premierColorBackgroundAccent2 else background
        )
    ) {
        Column {
            Text(
                text = stringResource(R.string.ldp_likely_unavailable_section_title),
                style = bpFontHeadlineSmall
            )
            // Fixed-height empty boxes act as vertical spacers between the title and the three
            // sub-sections.
            Box(modifier = Modifier.height(spacing400))
            DetailsSection(
                state = state,
                changeDialogVisibility = { showDialog.value = it }
            )
            Box(modifier = Modifier.height(spacing900))
            ButtonsSection(
                state = state,
                uiHandler = uiHandler
            )
            Box(modifier = Modifier.height(spacing900))
            StartAndOfferSection(
                state = state,
                uiHandler = uiHandler
            )
        }
    }
    // The dialog sits outside the Box and receives the MutableState itself. OK clears the flag.
    // Learn more only calls onLearnMoreClicked and does not reset the flag in this code.
    BPAlertDialog(
        title = stringResource(R.string.ldp_likely_unavailable_section_dialog_title),
        message = stringResource(R.string.ldp_likely_unavailable_section_dialog_text),
        visible = showDialog,
        positiveButtonText = stringResource(R.string.ok),
        onPositiveButton = { showDialog.value = false },
        negativeButtonText = stringResource(R.string.learn_more),
        onNegativeButton = uiHandler::onLearnMoreClicked
    )
}

@Composable
private fun DetailsSection(
    state: LikelyUnavailable,
    changeDialogVisibility: (Boolean) -> Unit
) {
    Column {
        // Subtitle wording depends on whether the user has an agent. Both variants are expected to
        // contain the clickable phrase below.
        val subtitle = if (state.hasAgent) {
            stringResource(R.string.ldp_likely_unavailable_section_subtitle_with_agent)
        } else {
            stringResource(R.string.ldp_likely_unavailable_section_subtitle_no_agent)
        }
        // The link colour is the same as the body text colour, so the underline style is the only
        // visual cue. Tapping the link calls changeDialogVisibility(true), which sets the parent's
        // flag and shows the dialog.
        val clickableText = stringResource(R.string.ldp_likely_unavailable_section_subtitle_clickable_text)
        HyperlinkText(
            fullText = subtitle,
            hyperlinks = listOf(clickableText),
            linkTextColor = bpFontBodyBase.color,
            onClick = { changeDialogVisibility(true) },
            style = bpFontBodyBase,
            linkTextStyle = bpFontBodyBase.copy(textDecoration = TextDecoration.Underline)
        )
        // The existing-tour question and date appear only when the date picker data holds at least
        // one tour. The displayed date comes from existingTourDateAsString, not from the list
        // itself.
        if (state.datePickerData.existingTours.isNotEmpty()) {
            Box(modifier = Modifier.height(spacing900))
            Text(
                text = stringResource(R.string.ldp_likely_unavailable_section_existing_tour_question),
                style = bpFontBodyBase
            )
            Box(modifier = Modifier.height(spacing900))
            Text(
                text = state.existingTourDateAsString,
                style = bpFontBodyBaseBoldCompact
            )
        }
    }
}

@Composable
private fun ButtonsSection(
    state: LikelyUnavailable,
    uiHandler: TourDatePickerUiHandler
) {
    Column {
        // The label is resolved from a resource id carried in the state. For example, the previews
        // pass either the waitlist text or the browse-more-tours text.
        BPSecondaryOutlineButton(
            text = stringResource(state.addToTourTextStringResource),
            onClick = uiHandler::onRequestATourClicked,
            modifier = Modifier.fillMaxWidth()
        )
        Box(modifier = Modifier.height(spacing500))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both dividers use the same weight of 4.0f, so they split whatever width remains
            // after the label and the two fixed spacers evenly. This keeps "OR" centred.
            Divider(modifier = Modifier.weight(4.0f))
            Box(modifier = Modifier.width(spacing400))
            // Kotlin's uppercase() is locale-invariant, so the label is capitalised the same way
            // in every locale.
            Text(
                text = stringResource(R.string.or).uppercase(),
                style = fontBodyBaseBoldSpacious,
                color = colorGray700,
            )
            Box(modifier = Modifier.width(spacing400))
            Divider(modifier = Modifier.weight(4.0f))
        }
        Box(modifier = Modifier.height(spacing500))
        BPSecondaryOutlineButton(
            text = stringResource(R.string.ask_a_question),
            onClick = uiHandler::onAAQClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun StartAndOfferSection(
    state: LikelyUnavailable,
    uiHandler: TourDatePickerUiHandler
) {
    Column {
        Divider()
        Box(modifier = Modifier.height(spacing500))
        // IntrinsicSize.Min gives the row the height of its tallest text. Without it, the 1dp
        // separator's fillMaxHeight would have no bounded height to fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With weight 4.0f, the offer text takes the whole row when no phone is shown. When
            // the phone text, also weighted 4.0f, is present, the two texts each get half of the
            // width left after the 1dp separator.
            Text(
                text = stringResource(R.string.start_an_offer),
                modifier = Modifier
                    .weight(4.0f)
                    .clickable { uiHandler.onStartAnOfferClicked() },
                style = fontBodyBaseBoldSpacious,
                color = colorTeal700,
                textAlign = TextAlign.Center
            )
            // isNotBlank hides both the separator and the phone text for empty or whitespace-only
            // numbers.
            if (state.contactPhoneNumber.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(colorGray300),
                )
                Text(
                    text = state.contactPhoneNumber,
                    modifier = Modifier
                        .weight(4.0f)
                        .clickable { uiHandler.onContactPhoneNumberClicked() },
                    style = fontBodyBaseBoldSpacious,
                    color = colorTeal700,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The dividers above and below frame the action row, each separated from it by the same
        // spacing.
        Box(modifier = Modifier.height(spacing500))
        Divider()
    }
}

/**
 * Omits contactPhoneNumber and datePickerData, so it relies on LikelyUnavailable's defaults for
 * both. The empty handler object compiles only because every handler method has a default body.
 */
@Preview
@Composable
fun LdpLikelyUnavailableHomeTourSectionUIPreview_NoExistingTour() {
    RedfinTheme {
        LdpLikelyUnavailableHomeTourSectionUI(
            state = LikelyUnavailable(
                hasAgent = false,
                addToTourTextStringResource = R.string.ldp_likely_unavailable_section_adding_to_tour_waitlist,
                existingTourDateAsString = "Tue, May 30",
                isPremier = false
            ),
            uiHandler = object : TourDatePickerUiHandler {}
        )
    }
}

/**
 * Shows the premier background, the agent subtitle and, because the number is non-blank, the
 * separator and phone text.
 */
@Preview
@Composable
fun LdpLikelyUnavailableHomeTourSectionUIPreview_ExistingTour() {
    RedfinTheme {
        LdpLikelyUnavailableHomeTourSectionUI(
            state = LikelyUnavailable(
                hasAgent = true,
                addToTourTextStringResource = R.string.ldp_likely_unavailable_section_browse_more_tours,
                existingTourDateAsString = "Tue, May 30",
                contactPhoneNumber = "555.010.0100",
                isPremier = true
            ),
            uiHandler = object : TourDatePickerUiHandler {}
        )
    }
}
