/*
 * Draws a card-style dialog shell for a mortgage payment calculator: a title row with a close
 * icon, caller-supplied content, and an optional tip section below a divider. When TipSectionData
 * is given, the wrapper passes its fields to TipSection, which shows a lightbulb icon beside text
 * whose trailing link is both styled and tagged with an annotation. A tap is matched back to that
 * annotation by character offset, so the callback runs only for taps on the link. A custom layout
 * modifier lets the divider reach past the card's horizontal padding, and a preview builds the
 * wrapper with sample content.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.garraro.android.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorIconPrimary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorText
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing1100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * Carries what TipSection needs; tag is used both when attaching the annotation and when looking
 * it up on tap, so one value keeps the two in step.
 */
data class TipSectionData(
    val text: String,
    val linkText: String,
    val tag: String,
    val onLinkTapped: () -> Unit
)

/**
 * Content is placed between the title row and the tip; a null tipSectionData drops the spacers,
 * divider and tip entirely.
 */
@Composable
fun LdpMortgagePaymentCalculatorDialogWrapper(
    onCloseTapped: () -> Unit,
    title: String,
    tipSectionData: TipSectionData? = null,
    content: @Composable () -> Unit
) {
    Card(
        shape = RoundedCornerShape(borderRadius150),
        elevation = com.garraro.android.uikit.compose.cardElevation
    ) {
        // The padding here must equal the value given to ignoreHorizontalParentPadding below, or
        // the divider will not line up with the card edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing700),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = title, style = bpFontBodyBaseBoldCompact)
                // The icon is the only close control; Role.Button makes accessibility services
                // announce it as a button and route taps to onCloseTapped.
                Icon(
                    modifier = Modifier
                        .size(spacing700)
                        .clickable(role = Role.Button, onClick = onCloseTapped),
                    painter = painterResource(com.garraro.android.uikit.R.drawable.bp_close),
                    contentDescription = stringResource(
                        R.string.premier_benefits_close_button_content_description
                    ),
                    tint = colorIconPrimary
                )
            }
            Box(Modifier.height(spacing500))
            content()
            // tipSectionData is a parameter, so it smart-casts to non-null inside the block and
            // its fields are read directly.
            tipSectionData?.let {
                Box(Modifier.height(spacing700))
                // Passing spacing700 cancels the Column padding, so the divider spans the card's
                // full width rather than the padded content width.
                Divider(
                    modifier = Modifier.ignoreHorizontalParentPadding(spacing700),
                    color = colorBorderDivider
                )
                Box(Modifier.height(spacing700))
                TipSection(
                    tipSectionData.text,
                    tipSectionData.linkText,
                    tipSectionData.tag,
                    tipSectionData.onLinkTapped
                )
            }
        }
    }
}

/**
 * Renders one line of help text with a tappable link span and reports link taps through
 * onLinkTapped.
 */
@Composable
internal fun TipSection(
    text: String,
    linkText: String,
    tag: String,
    onLinkTapped: () -> Unit
) {
    // The plain text comes first and the link text last, so the link always follows the sentence,
    // including any trailing space the caller put in text.
    val textWithLink = buildAnnotatedString {
        append(text)
        // The annotation starts after text has been appended, so its range covers only the
        // linkText characters; e.g. a 10-character text and a 5-character link give a range of
        // offsets 10 to 15.
        pushStringAnnotation(tag = tag, annotation = linkText)
        withStyle(
            bpFontBodySmallBoldCompact
                .toSpanStyle()
                .copy(color = colorTeal700)
        ) {
            append(linkText)
        }
        // Closes the annotation range opened above, after the styled link text.
        pop()
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, so its null description keeps screen readers from reading it;
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.lightbulb_new),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(spacing1100)
        )
        Box(Modifier.width(spacing500))
        // The base style's first copy argument is the colour, so ordinary text is secondary while
        // the link span overrides it with teal and bold.
        ClickableText(
            text = textWithLink,
            style = bpFontBodySmallCompact.copy(colorTextSecondary),
            onClick = { offset ->
                textWithLink.getStringAnnotations(tag, offset, offset)
                    .firstOrNull() ?. let {
                    // This runs only when the tapped offset lies inside a range carrying tag; with
                    // the example above, a tap at offset 4 finds nothing and is ignored, while a
                    // tap at offset 12 triggers the callback.
                    onLinkTapped()
                }
            }
        )
    }
}

// Widens the measured width by the parent's horizontal padding on both sides
fun Modifier.ignoreHorizontalParentPadding(horizontal: Dp) = this.layout { measurable, constraints ->
    val placeable = measurable.measure(
        constraints.copy(maxWidth = constraints.maxWidth + 2 * horizontal.roundToPx())
    )

    // The reported size is larger than the incoming constraints allow; Compose clamps it and
    // centres the oversized content, so the extra width overflows evenly on both sides. For
    // example, a 300px maxWidth with spacing700 rounding to 24px measures at up to 348px,
    // overhanging 24px on each side.
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

/**
 * Shows the wrapper with a tip section and sample calculator content inside the app theme.
 */
@Composable
fun TipSectionPreview() = RedfinTheme {
    Column(Modifier.padding(spacing200), verticalArrangement = Arrangement.spacedBy(spacing100)) {
        // The close and link callbacks are no-ops, so tapping them in the preview does nothing.
        LdpMortgagePaymentCalculatorDialogWrapper(
            { },
            title = "Mortgage payment calculator",
            tipSectionData = TipSectionData(
                "Want to see how much house you can afford in your area? ",
                "Check out Refine Search",
                "tooltip-redline-poi",
            ) {}
        ) {
            // Placeholder redaction strings stand in for real calculator text, so the layout can
            // be judged without live data.
            Text(
                text = stringResource(id = R.string.redaction_text_rectangle),
                style = bpFontBodySmallCompact,
                color = colorText
            )
            Box(Modifier.height(spacing700))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    text = stringResource(R.string.redaction_text_three_lines_longer),
                    style = bpFontBodySmallBoldCompact
                )
            }
            Box(Modifier.height(spacing700))
            // The nested card shows a loan-amount row with a label on the left and a value on the
            // right, spread by SpaceBetween.
            Card {
                Column(modifier = Modifier.padding(spacing200)) {
                    Text(
                        text = stringResource(
                            id = R.string.mortgage_payment_loan_details_loan_amount
                        ),
                        style = bpFontBodySmallBoldCompact
                    )
                    Box(Modifier.height(spacing100))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(
                                id = R.string.mortgage_payment_loan_details_loan_amount
                            ),
                            style = bpFontBodySmallCompact
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.End
                        ) {
                            Text(
                                text = stringResource(R.string.redaction_text_one_line_shorter),
                                style = bpFontBodySmallBoldCompact
                            )
                        }
                    }
                }
            }
            Box(Modifier.height(spacing700))
            // The button's onClick is empty; it only shows how a full-width action sits above the
            // explanatory text.
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    stringResource(
                        id = R.string.mortgage_payment_calculator_get_pre_approved_button
                    ),
                    fontWeight = FontWeight.SemiBold
                )
            }
            Box(Modifier.height(spacing700))
            // The explanation text ends the content slot, so the tip section's spacer and divider
            // follow it directly.
            Text(
                text =
                stringResource(
                    id = R.string.mortgage_payment_calculator_calculation_explanation
                ),
                style = bpFontBodySmallCompact,
                color = colorTextSecondary
            )
        }
    }
}
