/*
 * Builds a card frame for mortgage payment calculator content: a header row with the title and a
 * close icon, then the caller's content, then an optional tip footer. When TipSectionData is
 * supplied, the footer adds spacers, a divider and a TipSection. The divider is stretched across
 * the card's inner padding by ignoreHorizontalParentPadding. The TipSection marks its link text
 * with a string annotation, so only taps on that link run the callback. Shapes, spacing, colours
 * and fonts all come from the blueprint theme tokens.
 */
package com.garraro.android.core.feature.ldp.compose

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
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing1100
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.cardElevation

/**
 * Holds no state: the caller decides what closing means through onCloseTapped, and data decides
 * whether the footer is drawn.
 */
@Composable
fun LdpMortgagePaymentCalculatorDialogWrapper(
    onCloseTapped: () -> Unit,
    title: String,
    data: TipSectionData? = null,
    content: @Composable () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(borderRadius150),
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorSurfaceSecondary
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = cardElevation)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing700),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pins the title to the start and the close icon to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = title, style = bpFontBodyBaseBoldCompact())
                Icon(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_close),
                    contentDescription = stringResource(com.garraro.android.core.R.string.premier_benefits_close_button_content_description),
                    modifier = Modifier
                        .size(spacing700)
                        .clickable(
                            role = Role.Button,
                            onClick = onCloseTapped
                        ),
                    tint = colorTheme.colorIconPrimary
                )
            }

            // The fixed gap keeps the caller's content from touching the header.
            Box(modifier = Modifier.height(spacing500))

            content()

            // With null data, the column ends right after content, with no trailing spacer or
            // divider.
            data?.let { tipSectionData ->
                Box(modifier = Modifier.height(spacing700))

                // The width passed here must equal the Column padding of spacing700, or the
                // divider will overshoot or stop short of the card edges.
                HorizontalDivider(
                    modifier = Modifier.ignoreHorizontalParentPadding(spacing700),
                    color = colorTheme.colorBorderSecondary
                )

                Box(modifier = Modifier.height(spacing700))

                TipSection(
                    text = tipSectionData.text,
                    linkText = tipSectionData.linkText,
                    tag = tipSectionData.tag,
                    onLinkTapped = tipSectionData.onLinkTapped
                )
            }
        }
    }
}

@Composable
internal fun TipSection(
    text: String,
    linkText: String,
    tag: String,
    onLinkTapped: () -> Unit
) {
    // The string is plain text followed by the styled link, and only the link part carries an
    // annotation.
    val annotatedString = buildAnnotatedString {
        append(text)
        // The annotation is pushed before the styled link and popped after it, so it spans exactly
        // linkText. For example, with text "Rate " (5 chars) and linkText "Go", offsets 5–6 are
        // tagged.
        pushStringAnnotation(tag = tag, annotation = linkText)
        withStyle(
            bpFontBodySmallBoldCompact().toSpanStyle()
                .copy(color = colorTheme.colorTextAccent)
        ) {
            append(linkText)
        }
        pop()
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description, and Color.Unspecified keeps
        // the drawable's own colours.
        Icon(
            imageVector = ImageVector.vectorResource(com.garraro.android.core.R.drawable.lightbulb_new),
            contentDescription = null,
            modifier = Modifier.size(spacing1100),
            tint = Color.Unspecified
        )

        Box(Modifier.width(spacing500))

        // A tap gives a character offset, which is looked up against annotations with the given
        // tag. In the example above, a tap at offset 2 falls in the plain text, finds nothing and
        // does nothing.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = tag,
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { onLinkTapped() }
            },
            style = bpFontBodySmallCompact().copy(color = colorTheme.colorTextSecondary)
        )
    }
}

// Widens the measured width by the parent's horizontal padding on both sides
fun Modifier.ignoreHorizontalParentPadding(horizontal: Dp) = layout { measurable, constraints ->
    val overridenWidth = constraints.maxWidth + (horizontal.roundToPx() * 2)
    // Content that fills the max width, such as the divider, grows by both paddings: a 300px limit
    // with 24px padding becomes 348px.
    val placeable = measurable.measure(constraints.copy(maxWidth = overridenWidth))
    // The reported width can exceed the incoming constraints. Compose then clamps the apparent
    // size and centres the overflow, so the extra width hangs out equally on both sides.
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

/**
 * This preview shows TipSection alone inside the theme. The link callback is a no-op, so tapping
 * the link does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun TipSectionPreview() {
    BPRedfinTheme {
        TipSection(
            text = "Your actual rate may be lower depending on your credit, lender, and other factors.",
            linkText = "Check Your Rate ->",
            tag = "checkMyRateTag",
            onLinkTapped = {}
        )
    }
}
