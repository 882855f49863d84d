/*
 * Renders a merchandising card whose headline, supporting text and button wording are picked from
 * an estimate flag and a partner flag, followed by four previews of those flag combinations. The
 * composable builds two styled annotated strings, a map of inline content holding a tappable
 * asterisk icon, and the button label, then stacks them in a column with a vertical stripe drawn
 * along its left edge. The placeholder id appended to the supporting text must match the key in
 * the inline content map, or the icon is not drawn. The card keeps no state, and taps leave it
 * only through the two callbacks.
 */
package com.garraro.android.feature.dpContainer.widgets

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.garraro.android.R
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
 * The headline shows the price range only when the estimate flag is true and sellingPriceRangeText
 * is non-null. For the supporting text, a partner with a non-blank market name takes precedence
 * over the estimate. For example, a partner with an estimate and feeSavingsText "$1,234" still
 * gets the partner sentence, so the savings value is never shown.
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
    onAsteriskClick: () -> Unit = {}
) {
    Box(
        modifier = modifier.background(colorBackgroundPrimary),
    ) {
        // The range is appended directly after the title with no separator, so any space between
        // them has to come from the string resource.
        val label = if (hasRedfinEstimate && sellingPriceRangeText != null) {
            buildAnnotatedString {
                withStyle(style = bpFontHeadlineSmall.toSpanStyle()) {
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_title))
                }
                withStyle(style = bpFontHeadlineSmall
                    .copy(color = colorTextInfo)
                    .toSpanStyle()
                ) {
                    append(sellingPriceRangeText)
                }
            }
        } else {
            buildAnnotatedString {
                withStyle(style = bpFontHeadlineSmall.toSpanStyle()) {
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_title_no_redfin_estimate))
                }
            }
        }
        // isNullOrBlank sends an empty or whitespace-only market name on to the estimate or
        // fallback branches, even when isPartner is true.
        val supportingLabel = if (isPartner &&  !businessMarketName.isNullOrBlank()) {
            buildAnnotatedString {
                withStyle(style = bpFontBodyBase.toSpanStyle()) {
                    // format fills the resource's format specifier with the market name; a
                    // resource with no specifier ignores the extra argument.
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_partner).format(businessMarketName))
                }
            }
        } else if (hasRedfinEstimate && feeSavingsText != null) {
            buildAnnotatedString {
                withStyle(style = bpFontBodyBase.toSpanStyle()) {
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_initial))
                }
                withStyle(style = bpFontBodyBase
                    .copy(
                        color = colorTextPositive,
                        fontWeight = FontWeight.W700
                    )
                    .toSpanStyle()
                ) {
                    // The surrounding spaces keep the bold green savings value apart from the
                    // resource text on either side.
                    append(" $feeSavingsText ")
                }
                withStyle(style = bpFontBodyBase.toSpanStyle()) {
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_end))
                }
                // Only the estimate and fallback sentences end with the asterisk; the partner
                // sentence has none, so its inline map entry goes unused.
                appendInlineContent(id = "asteriskButton", alternateText = "[asteriskIcon]")
            }
        } else {
            buildAnnotatedString {
                withStyle(style = bpFontBodyBase.toSpanStyle()) {
                    append(stringResource(R.string.owner_dashboard_scf_merchandising_card_text_no_redfin_estimate))
                }
                appendInlineContent(id = "asteriskButton", alternateText = "[asteriskIcon]")
            }
        }
        // The placeholder reserves 16sp by 17sp in the text line, and AboveBaseline rests its
        // bottom on the baseline so the icon sits raised like a footnote mark.
        val inlineContent = mapOf(
            Pair(
                "asteriskButton",
                InlineTextContent(
                    Placeholder(
                        16.sp,
                        17.sp,
                        PlaceholderVerticalAlign.AboveBaseline
                    )
                ) {
                    // clickable is attached to the icon only, so taps on the rest of the sentence
                    // do not call onAsteriskClick.
                    Icon(
                        painter = painterResource(com.garraro.android.uikit.R.drawable.bp_asterisk),
                        contentDescription = "Asterisk", // description is set for screenreaders
                        modifier = Modifier
                            .clickable {
                                onAsteriskClick()
                            },
                        tint = colorIconSecondary
                    )
                }
            )
        )
        // The button label depends only on isPartner, not on whether an estimate exists.
        val ctaButtonText = if(isPartner){
            stringResource(R.string.owner_dashboard_scf_merchandising_card_cta_text_partner)
        }
        else{
            stringResource(R.string.owner_dashboard_scf_merchandising_card_cta_text)
        }
        Column(
            modifier = Modifier.drawBehind {
                // The line runs at x = 0 from the top to the column's measured height, with a
                // stroke width of spacing500 in pixels. Because the stroke is centred on that
                // line, half of its width lies left of the column's bounds.
                drawLine(
                    colorIconNegative,
                    Offset(0f, 0f),
                    Offset(0f, size.height),
                    spacing500.toPx()
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The start padding of spacing900 is wider than the end padding, keeping the text
            // clear of the stripe.
            Text(
                text = label,
                modifier = Modifier.padding(start = spacing900, top = spacing700, end = spacing700, bottom = spacing500)
            )

            // inlineContent resolves the "asteriskButton" placeholder in supportingLabel into the
            // icon defined above.
            BasicText(
                text = supportingLabel,
                inlineContent = inlineContent,
                modifier = Modifier.padding(start = spacing900, end = spacing700)
            )
            // The arguments are passed by position as text, click handler and modifier; the button
            // fills the card width inside the same start and end insets as the text.
            BPPrimaryButton(ctaButtonText,
                onCTAButtonClick,
                Modifier
                    .fillMaxWidth()
                    .padding(start = spacing900, top = spacing500, end = spacing700, bottom = spacing700)
            )
        }
    }
}

/**
 * Shows the fallback headline and fallback sentence with the asterisk, plus the non-partner button
 * label.
 */
@Preview("no redfin estimate")
@Composable
fun PreviewSCFMerchandisingCardBrokerageNoEstimate() {
    SCFMerchandisingCard(
        hasRedfinEstimate = false,
        isPartner = false,
        sellingPriceRangeText= null,
        feeSavingsText = null,
        businessMarketName = null,
        onCTAButtonClick = {},
    )
}

/**
 * Shows the price range in the headline and the savings sentence, because both the flag and the
 * two strings are present.
 */
@Preview("redfin estimate")
@Composable
fun PreviewSCFMerchandisingCardBrokerageWithEstimate() {
    SCFMerchandisingCard(
        hasRedfinEstimate = true,
        isPartner = false,
        sellingPriceRangeText= "$123,000-$234,000",
        feeSavingsText = "$1,234",
        businessMarketName = null,
        onCTAButtonClick = {},
    )
}

/**
 * Shows the fallback headline with the partner sentence and the partner button label.
 */
@Preview("partner, no redfin estimate")
@Composable
fun PreviewSCFMerchandisingCardPartnerNoEstimate() {
    SCFMerchandisingCard(
        hasRedfinEstimate = false,
        isPartner = true,
        sellingPriceRangeText= null,
        feeSavingsText = null,
        businessMarketName = "Seattle",
        onCTAButtonClick = {},
    )
}
/**
 * Shows the range headline together with the partner sentence, since a non-blank market name
 * outranks the estimate in the supporting text.
 */
@Preview("partner, redfin estimate")
@Composable
fun PreviewSCFMerchandisingCardPartnerWithEstimate() {
    SCFMerchandisingCard(
        hasRedfinEstimate = true,
        isPartner = true,
        sellingPriceRangeText= "$123,000-$234,000",
        feeSavingsText = null, // ignored in partner widget
        businessMarketName = "Seattle",
        onCTAButtonClick = {},
    )
}
