/*
 * Renders a promotional card with a title, a body paragraph and a primary button, beside a
 * vertical accent line drawn down its left edge. The title, the body and the button label are each
 * chosen from the estimate flag, the partner flag and which optional strings are present. Only the
 * body paragraph can contain the clickable asterisk icon, placed inline through a shared
 * placeholder key. The four preview composables drive the card with sample data for each partner
 * and estimate combination.
 */
package com.garraro.android.core.feature.dpContainer.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorIconNegative
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorTextInfo
import com.garraro.android.uikit.blueprint.colorTextPositive
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Only the caller can tell the two click callbacks apart, since onAsteriskClick fires from the
 * inline icon and onCTAButtonClick from the full-width button; onAsteriskClick defaults to a
 * no-op.
 */
@Composable
fun SCFMerchandisingCard(
    hasRedfinEstimate: Boolean,
    isPartner: Boolean,
    sellingPriceRangeText: String?,
    feeSavingsText: String?,
    businessMarketName: String?,
    onCTAButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAsteriskClick: () -> Unit = {},
    ) {

    Box(
        modifier = modifier
            .background(colorBackgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {

        // The range is appended right after the headline string with no separator added here, so
        // any spacing must come from the string resource; if either the flag is false or the range
        // is null, the no-estimate headline is used instead.
        val titleText =
            if (hasRedfinEstimate && sellingPriceRangeText != null) {
               buildAnnotatedString {
                    withStyle(bpFontHeadlineSmall().toSpanStyle()) {
                        append(stringResource(R.string.owner_dashboard_scf_merchandising_card_title))
                    }
                    withStyle(bpFontHeadlineSmall().copy(color = colorTextInfo).toSpanStyle()) {
                        append(sellingPriceRangeText)
                    }

                }
            } else{
               buildAnnotatedString {
                    withStyle(bpFontHeadlineSmall().toSpanStyle()) {
                        append(stringResource(R.string.owner_dashboard_scf_merchandising_card_title_no_redfin_estimate))
                    }
                }
            }

        // Branch order sets precedence: a partner with a non-blank market name gets the partner
        // text even when fee savings exist, and a non-partner with hasRedfinEstimate true but
        // feeSavingsText null falls through to the no-estimate text.
        val bodyText =
            if (isPartner && !businessMarketName.isNullOrBlank()) {
                buildAnnotatedString {
                    withStyle(bpFontBodyBase().toSpanStyle()) {
                        // The resource is expected to hold a format specifier that
                        // businessMarketName fills; this branch adds no asterisk.
                        append(String.format(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_partner), businessMarketName))
                    }
                }
            } else if (hasRedfinEstimate && feeSavingsText != null) {
                buildAnnotatedString {
                    withStyle(bpFontBodyBase().toSpanStyle()) {
                        append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_initial))
                    }
                    withStyle(bpFontBodyBase().copy(color = colorTextPositive, fontWeight = FontWeight.W700).toSpanStyle()) {
                        // Padding with a space on each side separates the bold savings figure from
                        // the surrounding resource strings.
                        append(" $feeSavingsText ")
                    }
                    withStyle(bpFontBodyBase().toSpanStyle()) {
                        append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_end))
                    }

                    // The id must match the key in inlineContent below; the alternate text stands
                    // in for the icon where inline content is not rendered.
                    appendInlineContent("asteriskButton", "[asteriskIcon]")
                }

            } else {
                buildAnnotatedString {
                withStyle(bpFontBodyBase().toSpanStyle()) {
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_no_redfin_estimate))
                }
                appendInlineContent("asteriskButton", "[asteriskIcon]")
            }
        }

        // Built on every call but used only by the body branches that appended the
        // "asteriskButton" id, so the partner text ignores it.
        val inlineContent =
            mapOf(
                "asteriskButton" to
                        InlineTextContent(placeholder = Placeholder(16.sp, 17.sp, PlaceholderVerticalAlign.AboveBaseline)){
                            // The placeholder reserves 16 by 17 sp above the baseline, so the icon
                            // scales with text size and sits raised like a footnote mark.
                            Icon(
                                painter = painterResource(com.garraro.android.uikit.R.drawable.bp_asterisk),
                                contentDescription = "Asterisk",
                                modifier = Modifier.clickable { onAsteriskClick() },
                                tint = colorIconSecondary
                            )
                        })

        // Depends on isPartner alone, unlike the body text, so a partner without a market name
        // gets the partner button label with a non-partner body.
        val ctaText =
            if (isPartner) {
                R.string.owner_dashboard_scf_merchandising_card_cta_text_partner
            } else {
                R.string.owner_dashboard_scf_merchandising_card_cta_text
            }

        // Read during composition and captured, so the draw lambda only uses an already resolved
        // color value.
        val accentLineColor = colorIconNegative
        Column(
            // Vertical accent line along the left edge
            modifier = Modifier.drawBehind {
                // The line spans the full measured height of the column, so it grows with the
                // title, body and button, and its stroke is centered on the left edge.
                drawLine(
                    color = accentLineColor,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = spacing500.toPx()
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The wider start padding on all three children keeps their content clear of the
            // accent line.
            Text(
                text = titleText,
                modifier = Modifier
                    .padding(start = spacing900, top = spacing700, end = spacing700, bottom = spacing500)
            )

            // BasicText is used because it takes the inlineContent map that resolves the asterisk
            // placeholder.
            BasicText(
                text = bodyText,
                modifier = Modifier.padding(start = spacing900, end= spacing700),
                inlineContent = inlineContent
            )
            // Arguments are positional: label, click handler, then modifier.
            BPPrimaryButton(stringResource(ctaText), onCTAButtonClick,
                Modifier
                    .fillMaxWidth()
                    .padding(start = spacing900, top = spacing500, end = spacing700, bottom = spacing700)
            )
        }
    }
}

@Composable
fun PreviewSCFMerchandisingCardBrokerageWithEstimate() {
    // Exercises the range title, the fee savings body with the asterisk and the non-partner button
    // label.
    SCFMerchandisingCard(
        hasRedfinEstimate = true,
        isPartner = false,
        sellingPriceRangeText = "$123,000-$234,000",
        feeSavingsText = "$1,234",
        businessMarketName = null,
        onCTAButtonClick = {}
    )
}

@Composable
fun PreviewSCFMerchandisingCardBrokerageNoEstimate() {
    // Both flags false, so the no-estimate title and body, including the asterisk, are shown.
    SCFMerchandisingCard(
        hasRedfinEstimate = false,
        isPartner = false,
        sellingPriceRangeText = null,
        feeSavingsText = null,
        businessMarketName = null,
        onCTAButtonClick = {}
    )
}

@Composable
fun PreviewSCFMerchandisingCardPartnerWithEstimate() {
    // The range title shows, but the non-blank market name makes the partner body win, with no
    // asterisk.
    SCFMerchandisingCard(
        hasRedfinEstimate = true,
        isPartner = true,
        sellingPriceRangeText = "$123,000-$234,000",
        feeSavingsText = null,
        businessMarketName = "Seattle",
        onCTAButtonClick = {}
    )
}

@Composable
fun PreviewSCFMerchandisingCardPartnerNoEstimate() {
    // Shows the no-estimate title together with the partner body and the partner button label.
    SCFMerchandisingCard(
        hasRedfinEstimate = false,
        isPartner = true,
        sellingPriceRangeText = null,
        feeSavingsText = null,
        businessMarketName = "Seattle",
        onCTAButtonClick = {}
    )
}
