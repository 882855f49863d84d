/*
 * Renders the listing-page section for the LikelyUnavailable tour-picker state: a title, a
 * subtitle whose underlined phrase opens an explanatory alert dialog, an optional existing-tour
 * line, two outline buttons split by an "OR" divider, and a start-offer/phone row. The top
 * composable owns a remembered showDialog flag. DetailsSection can only set it through a callback,
 * and the same state object is handed to BPAlertDialog. Other taps are forwarded to
 * TourDatePickerUiHandler methods. Two previews render the section with the DarkModeProvider
 * values, one with an empty DatePickerData and one with a single existing tour.
 */
package com.garraro.android.core.feature.ldp.compose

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.home.TourDatePickerUiHandler
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.core.viewmodel.home.defaultTourDatePickerUiHandler
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.fontBodyBaseBoldSpacious
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun LdpLikelyUnavailableHomeTourSectionUI(
    state: TourDatePickerViewModel.State.LikelyUnavailable,
    uiHandler: TourDatePickerUiHandler
) {
    // The flag lives here so the subtitle callback and the dialog share one state object; it
    // starts false so the dialog is hidden. remember keeps it across recompositions but not across
    // configuration changes.
    val showDialog = remember { mutableStateOf(false) }

    // Premier listings get the premier accent surface; all others use the primary background
    // colour.
    Box(
        modifier = Modifier.background(
            color = if (state.isPremier) colorThemePremier.premierColorSurfacePremierAccent2 else colorTheme.colorBackgroundPrimary
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.ldp_likely_unavailable_section_title),
                style = bpFontHeadlineSmall()
            )
            Box(modifier = Modifier.height(height = spacing400))
            // The lambda receives the Boolean from DetailsSection, which only ever passes true, so
            // this path can only open the dialog; closing goes through onDismissRequest below.
            DetailsSection(unavailable = state) {
                showDialog.value = it
            }
            Box(modifier = Modifier.height(height = spacing900))
            ButtonsSection(unavailable = state, handler = uiHandler)
            Box(modifier = Modifier.height(height = spacing900))
            StartAndOfferSection(unavailable = state, handler = uiHandler)
        }
    }

    // Declared outside the Box and after it, so it is not part of the section's layout. It gets
    // the MutableState itself rather than its value. The confirm ("OK") callback does nothing
    // here, and the "Learn more" dismiss button is routed to onLearnMoreClicked.
    BPAlertDialog(
        showDialog = showDialog,
        title = stringResource(id = R.string.ldp_likely_unavailable_section_dialog_title),
        message = stringResource(id = R.string.ldp_likely_unavailable_section_dialog_text),
        confirmText = stringResource(id = R.string.ok),
        dismissText = stringResource(id = R.string.learn_more),
        onDismissRequest = {
            showDialog.value = false
        },
        onConfirmClick = {},
        onDismissClick = uiHandler::onLearnMoreClicked
    )
}

@Composable
private fun DetailsSection(
    unavailable: TourDatePickerViewModel.State.LikelyUnavailable,
    onShowDialog: (Boolean) -> Unit
) {
    Column {
        // Subtitle with clickable text
        val (clickableText, actualText) = if (unavailable.hasAgent) {
            Pair(
                first = R.string.ldp_likely_unavailable_section_subtitle_clickable_text,
                second = R.string.ldp_likely_unavailable_section_subtitle_with_agent
            )
        } else {
            Pair(
                first = R.string.ldp_likely_unavailable_section_subtitle_clickable_text,
                second = R.string.ldp_likely_unavailable_section_subtitle_no_agent
            )
        }
        // clickableTextColor is the body text colour, so the link stands out only through the
        // underline in clickableStyle.
        BPHyperlinkText(
            fullText = stringResource(id = actualText),
            clickableTexts = listOf(stringResource(id = clickableText)),
            style = bpFontBodyBase(),
            clickableStyle = bpFontBodyBase().copy(textDecoration = TextDecoration.Underline),
            clickableTextColor = bpFontBodyBase().color,
            onClicked = {
                onShowDialog(true)
            }
        )
        // The question and date lines appear only when the picker data holds at least one existing
        // tour; the shown date text is taken ready-made from existingTourDateAsString on the
        // state.
        if (unavailable.datePickerData.existingTours.isNotEmpty()) {
            // Existing Tour section
            Box(modifier = Modifier.height(height = spacing900))
            Text(
                text = stringResource(id = R.string.ldp_likely_unavailable_section_existing_tour_question),
                style = bpFontBodyBase()
            )
            Box(modifier = Modifier.height(height = spacing900))
            Text(
                text = unavailable.existingTourDateAsString,
                style = bpFontBodyBaseBoldCompact()
            )
        }
    }
}

@Composable
private fun ButtonsSection(
    unavailable: TourDatePickerViewModel.State.LikelyUnavailable,
    handler: TourDatePickerUiHandler
) {
    Column {
        // Add/Request a tour button
        BPSecondaryOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = unavailable.addToTourTextStringResource),
            onClick = handler::onRequestATourClicked
        )
        Box(modifier = Modifier.height(height = spacing500))
        // The label is measured at its natural width, and the two dividers carry equal weights (4f
        // each), so they split the leftover width evenly. This keeps "OR" centred, with spacing400
        // gaps on both sides.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalDivider(
                modifier = Modifier.weight(weight = 4f),
                color = colorTheme.colorBorderPrimary
            )
            Box(modifier = Modifier.width(width = spacing400))
            Text(
                text = stringResource(id = R.string.or).uppercase(),
                color = colorTheme.colorTextSecondary,
                style = fontBodyBaseBoldSpacious()
            )
            Box(modifier = Modifier.width(width = spacing400))
            HorizontalDivider(
                modifier = Modifier.weight(weight = 4f),
                color = colorTheme.colorBorderPrimary
            )
        }
        Box(modifier = Modifier.height(height = spacing500))
        BPSecondaryOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.ask_a_question),
            onClick = handler::onAAQClicked
        )
    }
}

@Composable
private fun StartAndOfferSection(
    unavailable: TourDatePickerViewModel.State.LikelyUnavailable,
    handler: TourDatePickerUiHandler
) {
    Column {
        HorizontalDivider(color = colorTheme.colorBorderPrimary)
        Box(modifier = Modifier.height(height = spacing500))
        // IntrinsicSize.Min sizes the row to its tallest text, which lets the VerticalDivider's
        // fillMaxHeight span exactly that height instead of the whole incoming constraint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a phone number present, both texts have weight 4f and share the width equally
            // around a 1dp divider. Without one, this is the only weighted child and fills the
            // whole row.
            Text(
                text = stringResource(id = R.string.start_an_offer),
                modifier = Modifier
                    .weight(weight = 4f)
                    .clickable(onClick = { handler.onStartAnOfferClicked() }),
                textAlign = TextAlign.Center,
                color = colorTheme.colorTextAccent,
                style = fontBodyBaseBoldSpacious()
            )
            // Empty or whitespace-only numbers hide both the divider and the phone text, leaving
            // just the offer link.
            if (unavailable.contactPhoneNumber.isNotBlank()) {
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(width = 1.dp),
                    color = colorTheme.colorBorderSecondary
                )
                Text(
                    text = unavailable.contactPhoneNumber,
                    modifier = Modifier
                        .weight(weight = 4f)
                        .clickable(onClick = { handler.onContactPhoneNumberClicked() }),
                    textAlign = TextAlign.Center,
                    color = colorTheme.colorTextAccent,
                    style = fontBodyBaseBoldSpacious()
                )
            }
        }
        Box(modifier = Modifier.height(height = spacing500))
        // This closing divider uses HorizontalDivider's default colour, unlike the top divider,
        // which is given colorBorderPrimary.
        HorizontalDivider()
    }
}

/**
 * Preview with a default DatePickerData, hasAgent true (so the with-agent subtitle) and a
 * non-blank phone number (so the phone half of the bottom row shows). It is rendered once per
 * value that DarkModeProvider supplies.
 */
@Composable
@Preview
fun LdpLikelyUnavailableHomeTourSectionUIPreview_NoExistingTour(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // The background is applied before padding, so the spacing500 padding area is painted with
        // the primary background too.
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(color = colorTheme.colorBackgroundPrimary)
            .padding(all = spacing500)
        ) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
            ) {
                LdpLikelyUnavailableHomeTourSectionUI(
                    state = TourDatePickerViewModel.State.LikelyUnavailable(
                        datePickerData = DatePickerData(),
                        isPremier = false,
                        contactPhoneNumber = "1234567890",
                        hasAgent = true
                    ),
                    uiHandler = defaultTourDatePickerUiHandler
                )
            }
        }
    }
}

/**
 * Preview with one existing tour and hasAgent false, so it shows the no-agent subtitle together
 * with the existing-tour question and date.
 */
@Composable
@Preview
fun LdpLikelyUnavailableHomeTourSectionUIPreview_ExistingTour(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(color = colorTheme.colorBackgroundPrimary)
            .padding(all = spacing500)
        ) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
            ) {
                LdpLikelyUnavailableHomeTourSectionUI(
                    state = TourDatePickerViewModel.State.LikelyUnavailable(
                        datePickerData = DatePickerData(
                            // One scheduled tour of two homes, an hour long, starting now.
                            existingTours = listOf(
                                ExistingTour(1L, System.currentTimeMillis(), System.currentTimeMillis() + 3_600_000L, true, 2, false)
                            )
                        ),
                        isPremier = false,
                        contactPhoneNumber = "1234567890",
                        hasAgent = false
                    ),
                    uiHandler = defaultTourDatePickerUiHandler
                )
            }
        }
    }
}
