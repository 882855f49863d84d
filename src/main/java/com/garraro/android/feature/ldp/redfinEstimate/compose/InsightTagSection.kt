/*
 * Renders insight tags for compared homes as rounded gray chips, each with an icon and a label.
 * InsightTagSection picks the tag list keyed by a home id and turns each tag's numeric type into a
 * drawable via calculateInsightTagIcon. It then emits one InsightTag per tag inside a wrapping
 * FlowRow. MainHomeInsightTag draws a similar chip at a fixed 24 by 91 dp size, and its modifier
 * reaches only the icon. All chips share the colorGray100 background, borderRadius75 corners and a
 * 12 sp body-small label.
 */
package com.garraro.android.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing900

@Composable
fun InsightTagSection(
    compHomeId: Long,
    insightTags: Map<String, List<ComparableHomeInsightTag>>,
    maxTagsInEachRow: Int,
) {
    // FlowRow starts a new row once a row holds maxTagsInEachRow items and spaces tags by
    // spacing200; its height is fixed at 135 dp rather than fitting its content.
    FlowRow(
        modifier = Modifier.height(135.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing200),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = maxTagsInEachRow
    ) {
        // The map is keyed by home id as a string, so the id is converted with toString before
        // comparison. Because map keys are unique, at most one entry matches, and if none matches
        // the section is empty. For example, compHomeId 42 selects the entry under "42".
        for (entry in insightTags) {
            if (entry.key == compHomeId.toString()) {
                for (arrayItem in entry.value) {
                    // Tags whose type has no icon are skipped
                    val icon = calculateInsightTagIcon(arrayItem.type)?.let { painterResource(it) } ?: continue
                    // Each tag takes the InsightTag defaults: a 12 dp icon tinted colorGray700.
                    InsightTag(
                        label = arrayItem.text,
                        icon = icon,
                    )
                }
            }
        }
    }
}

@Composable
fun MainHomeInsightTag(
    modifier: Modifier = Modifier,
    label: String,
    icon: Painter,
    iconTint: Color = colorGray700
) {
    // The width is fixed, so a long label is held inside the 91 dp box instead of widening the
    // chip.
    val boxHeight = 24.dp
    val boxWidth = 91.dp
    Box(
        modifier = Modifier
            .background(
                color = colorGray100,
                shape = RoundedCornerShape(borderRadius75),
            )
            .height(boxHeight)
            .width(boxWidth),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's modifier is applied here and not to the outer Box, so it can change the
            // icon but not the chip's size or background.
            Icon(
                painter = icon,
                contentDescription = stringResource(R.string.estimate_section_this_home_text),
                modifier = modifier.size(16.dp),
                tint = iconTint,
            )
            Spacer(Modifier.width(spacing200))
            Text(
                text = label,
                style = bpFontBodySmall.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 16.sp
                ),
            )
        }
    }

}

@Composable
fun InsightTag(
    modifier: Modifier = Modifier,
    label: String,
    icon: Painter,
    iconSize: Dp = 12.dp,
    iconTint: Color = colorGray700
) {
    // The outer box adds vertical spacing100 padding so that chips in neighbouring FlowRow rows
    // don't touch.
    Box(
        modifier = modifier.padding(vertical = spacing100),
        contentAlignment = Alignment.TopStart,
    ) {
        // The chip's height is pinned to spacing900, and the inner Row fills that height so the
        // icon and text are centered vertically within it.
        Box(
            modifier = Modifier
                .background(
                    color = colorGray100,
                    shape = RoundedCornerShape(borderRadius75),
                )
                .height(spacing900),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {


            // padding(spacing300) applies on all four sides inside the fixed chip height.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(spacing300),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = icon,
                    contentDescription = stringResource(R.string.estimate_section_insight_tag_text),
                    modifier = modifier.size(iconSize),
                    tint = iconTint,
                )
                Spacer(Modifier.width(spacing200))
                Text(
                    text = label,
                    style = bpFontBodySmall.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 16.sp
                    ),
                )
            }
        }
    }
}

// Maps an insight tag type to its icon, or null when the type has none
@Composable
fun calculateInsightTagIcon(type: Int): Int? {
    // Types 1 to 4 map to the up arrow, down arrow, add and minus drawables. Any other value
    // returns null, which makes InsightTagSection skip that tag. For example, type 2 yields
    // bp_arrow_down and type 5 yields null.
    return when (type) {
        1 -> UikitR.drawable.bp_arrow_up
        2 -> UikitR.drawable.bp_arrow_down
        3 -> UikitR.drawable.bp_add
        4 -> UikitR.drawable.bp_minus
        else -> null
    }
}
