/*
 * Renders the listing merchandising section in Compose: a header, an estimated sale price, a
 * savings or reach message with a disclaimer asterisk, a main call-to-action button and,
 * optionally, a market analysis block. The first overload reads the item from a view model and
 * draws nothing until that item is Loaded. It then hands the Loaded state to the second overload,
 * passing the view model itself as the handler. The stateless overload decides which blocks appear
 * from the state's flags and blank strings, and sends every click and impression to the handler.
 * The previews call that overload directly with fixed Loaded states.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingItem
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialListingMerchandisingUiHandler
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point bound to the view model; the view model type must implement
 * ListingMerchandisingUiHandler, since it is passed as the handler below.
 */
@Composable
fun ListingMerchandisingUI(
    model: ListingMerchandisingWrapperViewModel = viewModel()
) {
    // Any item other than Loaded produces no UI at all, so this section takes no space while data
    // is missing.
    if (model.item is ListingMerchandisingItem.Loaded) {
        ListingMerchandisingUI(model.item as ListingMerchandisingItem.Loaded, model)
    }
}

/**
 * Stateless overload that can be previewed; when no handler is given,
 * trivialListingMerchandisingUiHandler receives the callbacks.
 */
@Composable
fun ListingMerchandisingUI(
    state: ListingMerchandisingItem.Loaded,
    handler: ListingMerchandisingUiHandler = trivialListingMerchandisingUiHandler,
) {
    // The vertical and horizontal paddings are chained, so the outer spacing is spacingLarge on
    // top, spacingMedium at the bottom and spacingMedium on each side.
    val containerModifier =
        Modifier
            .padding(top = spacingLarge, bottom = spacingMedium)
            .padding(horizontal = spacingMedium)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = containerModifier.onFirstAppear {
            // The section impression is tied to the whole column, separate from the analysis
            // button's impression further down.
            handler.onSectionImpression()
        },
    ) {
        // A blank header drops both the text and its trailing spacer; useSmallerHeader selects the
        // XS headline style over the small one.
        if (state.headerText.isNotBlank()) {
            Text(
                text = state.headerText,
                style = if (state.useSmallerHeader) bpFontHeadlineXS()
                        else bpFontHeadlineSmall()
            )
            Spacer(Modifier.size(spacingMedium))
        }
        // The label and the value are shown only together: a blank price range hides both of them
        // and their spacers.
        if (state.priceRange.isNotBlank()) {
            Text(
                text = stringResource(R.string.listing_merchandising_estimated_sale_price),
                style = bpFontBodySmallSecondary()
            )
            Spacer(Modifier.size(spacingXSmall))
            Text(
                text = state.priceRange,
                style = bpFontHeadlineSmall().copy(color = colorTheme.colorTextInfo)
            )
            Spacer(Modifier.size(spacingMedium))
        }

        // With showDescription false, a single plain "reach more buyers" line takes the place of
        // the whole savings row and its disclaimer icon.
        if (state.showDescription) {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // A non-blank savings value is woven into one sentence; otherwise a fixed message
                // without any amount is shown.
                if (state.estimatedSavings.isNotBlank()) {
                    // The sentence is built from three styled runs: base body text, then the
                    // savings amount in bold positive colour, then the fee text. For "$20,000" the
                    // middle run is " $20,000 ", and its surrounding spaces separate it from the
                    // neighbouring text.
                    val text = buildAnnotatedString {
                        withStyle(style = bpFontBodyBase().toSpanStyle()) {
                            append(stringResource(R.string.reach_more_buyers_plus))
                        }
                        withStyle(style = bpFontBodyBaseBold().copy(
                            color = colorTheme.colorTextPositive
                        ).toSpanStyle()) {
                            append(" ")
                            append(state.estimatedSavings)
                            append(" ")
                        }
                        withStyle(style = bpFontBodyBase().toSpanStyle()) {
                            append(stringResource(R.string.you_will_save_description_in_fees))
                        }
                        // Clickable asterisk icon rendered inline at the end of the text
                        appendInlineContent(id = "asteriskButton", alternateText = "[asteriskIcon]")
                    }

                    // The key "asteriskButton" in inlineContent must equal the id passed to
                    // appendInlineContent, or no icon is drawn in the reserved slot.
                    Text(
                        text = text,
                        style = bpFontBodyBase(),
                        inlineContent = mapOf(
                            "asteriskButton" to InlineTextContent(
                                Placeholder(
                                    width = 16.sp,
                                    height = 17.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                                )
                            ) {
                                // The placeholder is sized in sp, so the icon scales with the text
                                // size. AboveBaseline keeps its bottom on the text baseline, so it
                                // stays at the end of the last wrapped line.
                                Icon(
                                    painter = painterResource(R.drawable.ic_asterisk),
                                    contentDescription = stringResource(id = R.string.disclaimer),
                                    tint = colorTheme.colorIconSecondary,
                                    modifier = Modifier.clickable {
                                        // Only the icon is clickable; tapping the sentence text
                                        // itself triggers nothing.
                                        handler.onDisclaimerClicked()
                                    }
                                )
                            }
                        )
                    )
                } else {
                    // Without an estimate, the text and the icon are separate Row children instead
                    // of inline content.
                    Text(
                        text = stringResource(R.string.you_will_save_description_no_estimate),
                        style = bpFontBodySmall()
                    )
                    // The row aligns its children to the bottom, and the bottom padding lifts the
                    // icon by spacingXxSmall from the bottom edge.
                    Icon(
                        painter = painterResource(R.drawable.ic_asterisk),
                        contentDescription = stringResource(id = R.string.disclaimer),
                        tint = colorTheme.colorIconSecondary,
                        modifier = Modifier
                            .padding(bottom = spacingXxSmall)
                            .clickable {
                                handler.onDisclaimerClicked()
                            }
                    )
                }
            }
        } else {
            Text(
                text = stringResource(R.string.reach_more_buyers),
                style = bpFontBodyBase()
            )
        }

        // The main button is drawn in every Loaded state, whatever the flags are, and its label
        // comes from state.buttonText.
        Spacer(Modifier.size(spacingMedium))
        // Height and text style match the outline button below, so the two buttons look the same
        // size when both are shown.
        BPPrimaryButton(
            text = state.buttonText,
            onClick = { handler.onConsultButtonClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .height(size1300),
            style = bpButtonTextStyle().copy(
                fontSize = fontSize300,
                lineHeight = fontLineHeight400
            ),
            isPill = state.showRoundedButton,
        )
        // The analysis block adds a divider, a description and a second button; its own spacer
        // keeps it apart from the main button.
        if (state.showMarketAnalysis) {
            Spacer(Modifier.size(spacingMedium))
            HorizontalDivider()
            Spacer(Modifier.size(spacingMedium))
            // The city is passed as the format argument to the description string.
            Text(
                text = stringResource(R.string.listing_merchandising_omdp_description, state.marketAnalysisCity),
                style = bpFontBodyBase()
            )
            Spacer(Modifier.size(spacingMedium))

            // This button reports its own impression, so the handler can tell a section impression
            // from the analysis button actually appearing.
            BPSecondaryOutlineButton(
                stringResource(R.string.listing_merchandising_request_free_analysis),
                onClick = { handler.onHvaButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size1300)
                    .onFirstAppear { handler.onRequestAnalysisImpression() },
                style = bpButtonTextStyle().copy(
                    fontSize = fontSize300,
                    lineHeight = fontLineHeight400
                ),
                isPill = state.showRoundedButton,
            )
        }
    }
}

/**
 * Preview with every block shown: header, price range, inline savings sentence and analysis block,
 * drawn once for each dark-mode value.
 */
@Preview(showBackground = true)
@Composable
fun ListingMerchandisingUIScfAndHvaPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        ListingMerchandisingUI(
            ListingMerchandisingItem.Loaded(
                headerText = "Looking to sell?",
                useSmallerHeader = false,
                priceRange = "$500,000 — $750,000",
                estimatedSavings = "$20,000",
                showDescription = true,
                buttonText = "Get a full market analysis",
                showMarketAnalysis = true,
                marketAnalysisCity = "Seattle",
                showRoundedButton = true,
            ),
        )
    }
}

/**
 * A blank price range here shows the layout with the price label and value left out.
 */
@Preview(showBackground = true)
@Composable
fun ListingMerchandisingUIHvaOnlyPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        ListingMerchandisingUI(
            ListingMerchandisingItem.Loaded(
                headerText = "Other Properties in Castle Rock",
                useSmallerHeader = false,
                priceRange = "",
                estimatedSavings = "$20,000",
                showDescription = true,
                buttonText = "Get a full market analysis",
                showMarketAnalysis = true,
                marketAnalysisCity = "Castle Rock",
                showRoundedButton = true,
            ),
        )
    }
}

/**
 * A blank header here shows the column starting directly with the price label.
 */
@Preview(showBackground = true)
@Composable
fun ListingMerchandisingUIEmptyHeaderPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        ListingMerchandisingUI(
            ListingMerchandisingItem.Loaded(
                headerText = "",
                useSmallerHeader = false,
                priceRange = "$500,000 — $750,000",
                estimatedSavings = "$20,000",
                showDescription = true,
                buttonText = "Get a full market analysis",
                showMarketAnalysis = true,
                marketAnalysisCity = "Castle Rock",
                showRoundedButton = true,
            ),
        )
    }
}
